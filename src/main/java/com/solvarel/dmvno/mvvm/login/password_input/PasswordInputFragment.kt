/*
 * Drives a password-entry screen that either sets a new password for recovery or creates a first
 * one, depending on the view model's mode. Typed text passes through two watchers that check the
 * rules and enable or disable the save button. Pressing save disables the button and hands the
 * text to the view model. The fragment then reacts to view-model streams: loading toggles the
 * progress bar, a link-account event opens that screen, and a recovery response triggers a login
 * with the same phone and password. An intent-sender request is launched, or when it is null the
 * flow finishes straight into the main screen.
 */
package com.solvarel.dmvno.mvvm.login.password_input

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentPasswordInputBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.PasswordInputViewModel
import okhttp3.ResponseBody
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.widget.PasswordRulesWatcher
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.extensions.EditTextUtils

class PasswordInputFragment : BaseFragment(R.layout.fragment_password_input) {
    private val binding by viewBinding(FragmentPasswordInputBinding::class.java)

    /**
     * Built lazily so requireArguments and the activity's application are only read once the
     * fragment is attached; the factory passes the arguments bundle on to the view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            PasswordInputViewModel.Factory(
                requireActivity().application, requireArguments()
            )
        )[PasswordInputViewModel::class.java]
    }

    // Whatever the launched intent sender returns, the flow is finished afterwards.
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { finishAndRedirect() }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
     * destroyed and are registered again on the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        setupListeners()
        observeViewModel()

        updateTitles()
    }

    /**
     * The rules watcher is added first, so for every edit its callbacks run before
     * PasswordTextWatcher's, which reads the layout's error state.
     */
    private fun setupListeners() = with(binding) {
        fieldPassword.addTextChangedListener(
            PasswordRulesWatcher(passwordInputLayout, tvPasswordFirst, tvPasswordSecond, tvPasswordThird, tvPasswordFourth)
        )
        fieldPassword.addTextChangedListener(PasswordTextWatcher(binding, this@PasswordInputFragment))

        btnSave.setOnClickListener { onContinueClicked(binding, this@PasswordInputFragment, it) }
    }

    private fun onContinueClicked(binding: FragmentPasswordInputBinding, fragment: PasswordInputFragment, it: View) {
        // Disabled so repeat taps are blocked while a request is pending; it is enabled again in
        // onLinkAccountChanged or finishAndRedirect.
        binding.btnSave.isEnabled = false
        // Recovery sends the new password with the view model's stored phone; creation sends only
        // the password.
        if (fragment.viewModel.isPasswordRecovery()) {
            fragment.viewModel.setNewPassword(
                EditTextUtils.getText(binding.fieldPassword),
                fragment.viewModel.phone
            )
        } else {
            fragment.viewModel.createPassword(
                EditTextUtils.getText(binding.fieldPassword)
            )
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(this, it) }
        viewModel.linkAccountEvent().observe(viewLifecycleOwner) { onLinkAccountChanged(this, it) }
        viewModel.passwordRecoveryResponse.observe(viewLifecycleOwner) { onPasswordRecoveryResponse(this, it) }
        viewModel.intentSenderRequest().observe(viewLifecycleOwner) { onNavigationEvent(this, it) }
    }

    private fun onLoadingChanged(fragment: PasswordInputFragment, value: Boolean?) {
        // A null value leaves the progress bar as it is.
        if (value == true) fragment.showProgress() else if (value == false) fragment.hideProgress()
    }

    /**
     * The button is re-enabled and the keyboard hidden whether or not data arrived; only non-null
     * data opens the link-account screen, with an empty bundle.
     */
    private fun onLinkAccountChanged(fragment: PasswordInputFragment, it: ResponseBody?) {
        if (it != null) {
            Navigator.openScreen(fragment.context, "LINK_ACCOUNT", null, Bundle())
        }
        fragment.binding.btnSave.isEnabled = true
        DMVNOApp.hideKeyboard(
            fragment.activity,
            fragment.binding.fieldPassword
        )
    }

    /**
     * The payload is not read: any emission logs in with the view model's phone and the text
     * currently in the field.
     */
    private fun onPasswordRecoveryResponse(fragment: PasswordInputFragment, it: ResponseBody?) {
        fragment.viewModel.login(
            fragment.viewModel.phone,
            EditTextUtils.getText(fragment.binding.fieldPassword),
            fragment.context
        )
    }

    /**
     * A non-null request goes to resultLauncher, whose callback also calls finishAndRedirect, so
     * both branches end the flow the same way.
     */
    private fun onNavigationEvent(fragment: PasswordInputFragment, it: IntentSenderRequest?) {
        if (it != null) {
            fragment.resultLauncher.launch(it)
        } else {
            fragment.finishAndRedirect()
        }
    }

    private fun onBackClicked(it: View) {
        activity?.onBackPressed()
    }

    private fun updateTitles() = with(binding) {
        if (viewModel.isPasswordRecovery()) {
            setPasswordTitle.text = getString(R.string.create_new_password_title)
            tvName.text = getString(R.string.password_recovery)
        } else {
            setPasswordTitle.text = getString(R.string.create_password_title)
            tvName.text = getString(R.string.entry_or_sign_up)
        }
    }

    /**
     * Finishes the hosting activity, then opens the main screen with the phone, the "login" source
     * and the country code from the view model.
     */
    private fun finishAndRedirect() {
        activity?.finish()
        binding.btnSave.isEnabled = true
        Navigator.openMain(
            requireContext(),
            viewModel.phone,
            "login",
            viewModel.countryCode
        )
        DMVNOApp.hideKeyboard(
            activity,
            binding.fieldPassword
        )
    }

    /**
     * Holds the binding and the fragment only to switch the save button and the field's font on
     * each edit.
     */
    private class PasswordTextWatcher(
        private val binding: FragmentPasswordInputBinding,
        private val fragment: PasswordInputFragment
    ) : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            // For example, "abc" while the layout shows an error leaves save disabled, and an
            // empty field always disables it.
            binding.btnSave.isEnabled = !TextUtils.isEmpty(s) && binding.passwordInputLayout.hasError().not()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text uses the regular roboto font, and the first typed character switches to
            // roboto_medium.
            if (TextUtils.isEmpty(s)) {
                binding.fieldPassword.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.roboto)
            } else {
                binding.fieldPassword.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.roboto_medium)
            }
        }
    }

    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The bundle must carry what the view model factory reads, because requireArguments throws
         * when arguments are null.
         */
        fun newInstance(bundle: Bundle?) = PasswordInputFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
