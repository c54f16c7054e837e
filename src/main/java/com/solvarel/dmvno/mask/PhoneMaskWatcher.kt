package com.solvarel.dmvno.mask

import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * The other-version screens' name for the phone mask listener. Its listener types report each
 * change under the names those screens override (onValueChanged, onPhoneMaskChanged or
 * onTextChanged); the mask calls onTextChanged, which leads to the other two.
 */
class PhoneMaskWatcher(
        format: String,
        autocomplete: Boolean,
        field: EditText,
        listener: TextWatcher?,
        valueListener: Listener?
) : MaskedTextChangedListener(format, autocomplete, field, listener, valueListener) {

    interface Listener : MaskedTextChangedListener.ValueListener {

        fun onValueChanged(complete: Boolean, extractedValue: String) {
        }

        fun onPhoneMaskChanged(complete: Boolean, extractedValue: String) = onValueChanged(complete, extractedValue)

        override fun onTextChanged(maskFilled: Boolean, extractedValue: String) = onPhoneMaskChanged(maskFilled, extractedValue)
    }

    interface ValueListener : Listener

    interface SimpleListener : Listener
}
