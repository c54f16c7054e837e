/*
 * Keeps the login view model's phone in step with the masked input. Any edit clears the field's
 * error and hint. A complete mask stores the prefix plus the digits, e.g. "+7" and "9001234567"
 * give "+79001234567". An incomplete mask stores null.
 */
package com.solvarel.dmvno.activity

import com.google.android.material.textfield.TextInputLayout

class LoginPhoneWatcher internal constructor(private val activity: LoginActivity) : com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(isCompleted: Boolean, extractedValue: String) {
        (activity.getPhoneField().parent.parent as TextInputLayout).error = null
        activity.getPhoneField().hint = null
        if (isCompleted) {
            activity.getViewModel().phone = String.format(activity.getViewModel().phonePrefix + "%s", extractedValue)
            (activity.getPhoneField().parent.parent as TextInputLayout).error = null
        }
        else activity.getViewModel().phone = null
    }
}
