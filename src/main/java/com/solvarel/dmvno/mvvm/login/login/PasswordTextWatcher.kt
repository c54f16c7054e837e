/*
 * Watches the login screen's password field. Each edit clears the password error and restores the
 * normal background, and after each edit the fragment's continue button is enabled only while the
 * password is not empty.
 */
package com.solvarel.dmvno.mvvm.login.login

import android.text.Editable
import android.text.TextWatcher
import com.solvarel.dmvno.databinding.FragmentLoginBinding
import com.solvarel.izi.R

class PasswordTextWatcher(
    private val binding: FragmentLoginBinding,
    private val fragment: LoginFragment
): TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        binding.passwordInputLayout.isErrorEnabled = false
        binding
            .passwordInputLayout
            .editText?.setBackgroundResource(
                R.drawable.profile_edittext_background
            )
    }

    override fun afterTextChanged(s: Editable) {
        // Reached through the fragment's internal binding; empty or null text disables the button.
        fragment.binding.sendCodeButton.isEnabled = !binding.fieldPassword.text.isNullOrEmpty()
    }
}
