package com.solvarel.dmvno.widget

import com.google.android.material.textfield.TextInputLayout

/** Whether the layout shows an error now. */
fun TextInputLayout.hasError() = isErrorEnabled && !error.isNullOrEmpty()

/** Clears the layout's error as soon as the user types (unless told to keep it). */
class InputLayoutWatcher(private val layout: TextInputLayout, private val hideErrorOnType: Boolean = true) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (hideErrorOnType && layout.isErrorEnabled) {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }
}
