package com.solvarel.dmvno.util.view

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins in pixels, where its layout params have margins. */
fun View.setOffsets(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}
