/*
 * Input layout that sets text alignment 6 on its error TextView whenever an error is set.
 */
package com.solvarel.dmvno.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.solvarel.izi.R

class IZITextInputLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun setError(error: CharSequence?) {
        // Calls super first, so that the error view looked up by the library id exists when its
        // alignment is set. Clearing an error on a layout whose error is not enabled makes no view.
        super.setError(error)
        (findViewById<TextView>(R.id.textinput_error))?.setTextAlignment(6)
    }

    /** Whether the layout shows an error now. */
    fun hasError() = isErrorEnabled && !error.isNullOrEmpty()

    val isError: Boolean get() = hasError()
}
