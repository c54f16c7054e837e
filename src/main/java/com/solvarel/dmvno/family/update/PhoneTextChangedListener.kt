package com.solvarel.dmvno.family.update

import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * No-op value listener handed to the mask in bindPhoneField.
 */
class PhoneTextChangedListener: MaskedTextChangedListener.ValueListener {

    override fun onTextChanged(isComplete: Boolean, extractedText: String) {
        // The mask is only used for formatting, the extracted value is not needed
    }
}
