package com.solvarel.dmvno.extensions

import android.util.TypedValue
import android.widget.TextView

/** The text size in sp. */
fun TextView.updateTextSize(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}
