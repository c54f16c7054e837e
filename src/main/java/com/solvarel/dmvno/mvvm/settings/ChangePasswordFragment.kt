/*
 * Lets the user change their password. The new-password field is validated live, and that
 * validation also enables or disables the submit button. A click sends the new and old passwords
 * to the view model, and the observers react to what it emits. A successful change saves the
 * credentials, a loading flag toggles the progress bar, and an old-password error marks that
 * field. A save request is either launched for a result or skipped, and both paths end on the
 * password-updated screen.
 */
package com.solvarel.dmvno.mvvm.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.solvarel.dmvno.databinding.FragmentChangePasswordBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.widget.PasswordRulesWatcher
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.extensions.EditTextUtils
import com.solvarel.dmvno.viewmodel.ChangePasswordViewModel

import com.solvarel.dmvno.fragment.base.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password) {
    private val binding by FragmentViewBindingDelegate(FragmentChangePasswordBinding::class.java, this)

    private val viewModel: ChangePasswordViewModel by viewModel()

    companion object Factory {
        fun create() = ChangePasswordFragment()
    }

    /**
     * The launcher is registered in a property initializer because AndroidX requires registration
     * before the fragment reaches STARTED. The result code is ignored, so a cancelled save also
     * navigates onward.
     */
    private val passwordResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        showPasswordUpdated()
    }

    private fun observeViewModel() {
        // Once the password has been changed, the new credentials are handed over for saving
        viewModel.passwordChangedLiveData.observe(viewLifecycleOwner) {
            // The field is read at the moment of emission, so it is whatever the box holds then,
            // which can differ from the text that was submitted.
            viewModel.saveCredentials(
                viewModel.login,
                EditTextUtils.getText(binding.newPasswordEditText),
                context
            )
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }

        // The emitted value is ignored; any emission enables the error, swaps the background and
        // sets the message.
        viewModel.oldPasswordErrorLiveData.observe(viewLifecycleOwner) {
            binding.oldPasswordEditTextLayout.apply {
                isErrorEnabled = true
                editText?.setBackgroundResource(R.drawable.profile_edittext_error_background)

                error = getString(R.string.profile_settings_old_password_error)
            }
        }

        // A pending save request is launched first; without one the flow goes straight on
        viewModel.savePasswordRequestLiveData.observe(viewLifecycleOwner) {
            it?.also {
                passwordResultLauncher.launch(it)
            } ?: run {
                showPasswordUpdated()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This watcher is added first. TextView notifies watchers in the order they were added, so
        // its update runs before the button check below reads hasError.
        binding.newPasswordEditText.addTextChangedListener(
            PasswordRulesWatcher(
                binding.newPasswordEditTextLayout,
                binding.passwordFirstText,
                binding.passwordSecondText,
                binding.passwordThirdText,
                binding.passwordFourthText
            )
        )

        binding.newPasswordEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Empty text keeps the button disabled. For example, text that is not empty but
                // whose layout shows an error also leaves it disabled.
                binding.saveButton.isEnabled =
                    !TextUtils.isEmpty(editable) && !binding.newPasswordEditTextLayout.hasError()
            }
        })

        binding.saveButton.setOnClickListener {
            // The new password is passed first, then the old one.
            viewModel.changePassword(
                EditTextUtils.getText(binding.newPasswordEditText),
                EditTextUtils.getText(binding.oldPasswordEditText)
            )
        }

        observeViewModel()
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    fun showLoading(isLoading: Boolean) = binding.progress.run {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showPasswordUpdated() {
        // The same route key is given both to Navigator and to ChannelResolver, with an empty
        // Bundle as arguments.
        Navigator.navigate(
            context,
            "PASSWORD_UPDATED",
            ChannelResolver.resolve(getFragmentContext(), "PASSWORD_UPDATED"),
            Bundle()
        )
    }
}
