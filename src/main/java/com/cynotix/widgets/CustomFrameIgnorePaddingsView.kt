/*
 * A FrameLayout that installs a window-insets listener at construction, so every insets dispatch
 * to this view is answered by ignoreTopInset instead of the default handling.
 */
package com.cynotix.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

open class CustomFrameIgnorePaddingsView : FrameLayout {

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) :
            super(context, set, defStyle) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            ignoreTopInset(v, insets)
        }
    }

    companion object {

        private fun ignoreTopInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Passes zero as the second argument to replaceSystemWindowInsets and forwards the
            // other three values from the incoming insets unchanged.
            return insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()
            )
        }
    }
}
