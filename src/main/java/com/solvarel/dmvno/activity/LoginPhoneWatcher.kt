package com.solvarel.dmvno.activity

import com.google.android.material.textfield.TextInputLayout

class LoginPhoneWatcher internal constructor(private val activity: LoginActivity) : com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(isCompleted: Boolean, extractedValue: String) {
        (activity.phoneField.parent.parent as TextInputLayout).error = null
        activity.phoneField.hint = null
        if (isCompleted) {
            // The phone is stored only when input is complete, as phonePrefix followed by the
            // extracted value. Otherwise it is cleared.
            activity.viewModel.phone = String.format(activity.viewModel.phonePrefix + "%s", extractedValue)
            (activity.phoneField.parent.parent as TextInputLayout).error = null
        }
        else activity.viewModel.phone = null
    }
}
