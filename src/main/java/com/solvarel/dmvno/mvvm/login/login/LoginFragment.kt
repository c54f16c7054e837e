/*
 * Drives a phone login screen. The user picks a country, types a masked phone number, and the view
 * model reports whether that number has a password, which switches the screen between OTP mode and
 * password mode. Input flows into LoginViewModel setters and requests, and the results come back
 * through the LiveData observers set up in observeViewModel; these update views, start follow-up
 * calls or leave the screen. Google Identity one-tap sign-in starts when the view is created and
 * can fill in a saved password and log in directly. onViewCreated fixes the setup order, and the
 * phone mask watcher is rebuilt whenever a country is chosen.
 */
package com.solvarel.dmvno.mvvm.login.login

import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentLoginBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno_domain.entities.auth.AuthMode
import com.solvarel.dmvno.viewmodel.LoginViewModel
import com.solvarel.dmvno.adapter.CountrySpinnerAdapter
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.widget.InputLayoutWatcher
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.extensions.textValue
import kotlinx.android.synthetic.main.fragment_login.fieldPassword
import kotlinx.android.synthetic.main.fragment_login.progressOverlay
import kotlinx.android.synthetic.main.fragment_login.sendCodeButton

class LoginFragment : BaseFragment(R.layout.fragment_login) {

    /**
     * Bound with CreateMethod.BIND to the view inflated from R.layout.fragment_login; internal so
     * PasswordTextWatcher can reach sendCodeButton through the fragment.
     */
    internal val binding: FragmentLoginBinding by viewBinding(CreateMethod.BIND)
    /**
     * Created lazily so that requireActivity() is only called on first use, once the fragment is
     * attached; the factory gets the application and the activity's launching intent, which may be
     * null.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(
            this,
            LoginViewModel.Factory(
                requireActivity().application,
                activity?.intent
            )
        )[LoginViewModel::class.java]
    }

    /**
     * Kept so setupPhoneInput can detach the previous mask watcher before attaching one built for
     * a new mask.
     */
    private var phoneMaskWatcher: PhoneMaskWatcher? = null
    private var phoneErrorWatcher: InputLayoutWatcher? = null
    private var countryAdapter: CountrySpinnerAdapter? = null

    /**
     * Assigned only in initOneTapClient, and only while an activity is attached; startOneTapSignIn
     * reads both, so it throws UninitializedPropertyAccessException if they were never set.
     */
    private lateinit var signInRequest: BeginSignInRequest
    private lateinit var oneTapClient: SignInClient

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val oneTapLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        try {
            val credential = oneTapClient.getSignInCredentialFromIntent(result?.data)
            val googleIdToken = credential.googleIdToken
            val username = credential.id
            val password = credential.password

            when {
                googleIdToken != null -> {}
                // A saved password credential: its id becomes the stored phone, the password is
                // put in the field, the view model is marked as auto-filled, and a login starts
                // with both values.
                password != null -> {
                    viewModel.setPhone(username)
                    binding.fieldPassword.setText(password)
                    viewModel.setAutoFilled(true)
                    viewModel.login(username, password)
                }
            }
        } catch (e: ApiException) {
        }
    }

    /**
     * authIdentify runs whenever the launched identify intent returns, whatever the result code.
     */
    private val identifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            viewModel.authIdentify()
        }


    companion object Factory {

        /**
         * The bundle is set as fragment arguments, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(bundle: Bundle?) = LoginFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Any edit clears the password error, and the continue button stays enabled only while the
     * password is not empty.
     */
    private fun addPasswordWatcher() {
        fieldPassword
            .addTextChangedListener(PasswordTextWatcher(binding, this))
    }

    private fun setupClickListeners() {
        binding.googleLayout.setOnClickListener {
            // The sign-up link carries the view model's current language as a query parameter.
            val url = "https://api.provider.example/user/sign-up/request-access-code/google?source=ANDROID&language=${viewModel.language}"
            Navigator.openUrl(
                fragmentContext(),
                url
            )
        }
        binding.forgotPasswordText.setOnClickListener {
            viewModel.forgotPassword(context)
        }
    }

    private fun observeViewModel() {
        // Each country list emission rebuilds the adapter, rewires the spinner, and reselects the
        // view model's current country code, which also rebuilds the phone mask.
        viewModel.countries.observe(
            viewLifecycleOwner
        ) {
            countryAdapter = CountrySpinnerAdapter(
                requireContext(),
                R.layout.country_spinner_item,
                it
            )
            binding.countryList.adapter = countryAdapter
            setupCountrySpinner()
            selectCountry(viewModel.getCountryCode())
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The value is a nullable Boolean; null leaves the progress view as it is.
            when (it) {

                true -> showProgress()
                false -> hideProgress()

                else -> {

                }
            }
        }
        viewModel.passwordIsSetResponse.observe(viewLifecycleOwner) {
            // The answer for the current phone. True shows the password field and disables the
            // button until PasswordTextWatcher sees text; false goes back to OTP mode with the
            // button enabled; null changes nothing.
            when (it.isPasswordSet) {
                true -> {
                    showPasswordMode()
                    sendCodeButton.isEnabled = false

                    sendCodeButton.text = getString(R.string.have_sim_card)
                }

                false -> {
                    showOtpMode()

                    sendCodeButton.isEnabled = true
                    sendCodeButton.text = getString(R.string.send_code)
                }

                null -> {
                }
            }
        }
        // A null response means the login failed, so the password field is marked with an error. A
        // non-null one either authorizes with the stored phone and the typed password, or runs the
        // identify step in identify mode.
        viewModel.authResponse.observe(viewLifecycleOwner) { authData ->
            if (authData == null) {
                binding.passwordInputLayout.isErrorEnabled = true
                binding.passwordInputLayout
                    .error = getString(R.string.wrong_password)
                binding
                    .passwordInputLayout
                    .editText?.setBackgroundResource(R.drawable.profile_edittext_error_background)
            }
            if (authData != null && !viewModel.isIdentifyMode) {
                // When no phone is stored, authorizeWithPassword is skipped.
                viewModel.getPhone()
                    ?.let {
                        viewModel.authorizeWithPassword(
                            it,
                            binding.fieldPassword.textValue(),
                            context
                        )
                    }

            } else if (authData != null && viewModel.isIdentifyMode) {
                viewModel.authIdentify()
            }
        }

        // A token starts pushDidSent; null hides the overlay and leaves the screen.
        viewModel.pushTokenResponse.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.pushDidSent(fragmentContext())

            } ?: run {
                progressOverlay.isVisible = false
                activity?.onBackPressed()
            }
        }

        // Only a null patch response has an effect: it goes back.
        viewModel.patchResponse.observe(viewLifecycleOwner) {
            it ?: run {
                activity?.onBackPressed()
            }
        }

        // Only an order that has a number moves on to the form; a null order, or one without a
        // number, leaves the screen.
        viewModel.orderResponse.observe(viewLifecycleOwner) {
            progressOverlay.isVisible = false
            if (it != null && it.phoneNumber != null) {
                viewModel.transferToForm(fragmentContext(), it)
            } else {
                activity?.onBackPressed()
            }
        }

        viewModel.ordersListResponse.observe(viewLifecycleOwner) {
            progressOverlay.isVisible = false
        }

        viewModel.authIdentifyResponse.observe(viewLifecycleOwner) {
        }

        // A non-null update moves on to number type selection; null goes back.
        viewModel.orderUpdateResponse.observe(viewLifecycleOwner) {
            progressOverlay.isVisible = false
            if (it != null) {
                viewModel.transferToNumberType(fragmentContext())
            } else {
                activity?.onBackPressed()
            }
        }

        // With an intent sender, the identify flow is launched and identifyLauncher's callback
        // runs authIdentify; without one, authIdentify runs at once.
        viewModel.intentSenderRequest.observe(viewLifecycleOwner) {
            it?.let {
                identifyLauncher.launch(it)
            } ?: run {
                viewModel.authIdentify()
            }
        }
    }

    private fun setupPhoneInput() {
        // Both selectCountry and spinner selection call this method, so the old watcher is removed
        // first; otherwise every country change would leave one more mask watcher on the field.
        binding.phone.removeTextChangedListener(phoneMaskWatcher)
        phoneMaskWatcher = PhoneMaskWatcher(
            viewModel.getMask(),
            true,
            binding.phone,
            null,
            object : PhoneMaskWatcher.Listener {
                override fun onValueChanged(
                    complete: Boolean,
                    extractedValue: String
                ) {
                    binding.phone.hint = null

                    // For a complete number, the extracted digits are stored and then replaced by
                    // formatPhone's result, and the password check is requested for that value;
                    // the answer arrives in passwordIsSetResponse.
                    if (complete) {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(
                            R.drawable.profile_complete_phone_valid
                        )
                        binding.countryCodeText.setBackgroundResource(
                            R.drawable.profile_complete_phone_code_valid
                        )
                        viewModel.setPhone(extractedValue)
                        viewModel.setPhone(viewModel.formatPhone())

                        viewModel.checkPasswordIsSet(viewModel.getPhone())
                    } else {
                        // An incomplete number clears the stored phone and forces OTP mode, which
                        // hides a password field that was shown for an earlier complete number.
                        binding.sendCodeButton.setText(R.string.further)
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(
                            R.drawable.profile_complete_phone_focused
                        )
                        binding.countryCodeText.setBackgroundResource(
                            R.drawable.profile_complete_phone_code_focused
                        )
                        viewModel.setPhone(null)
                        showOtpMode()
                    }

                    // An empty field replaces the backgrounds set by either branch above with the
                    // default style.
                    if (extractedValue.isEmpty()) {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(
                            R.drawable.profile_complete_phone_default
                        )
                        binding.countryCodeText.setBackgroundResource(
                            R.drawable.profile_complete_phone_code_default
                        )
                    }

                }
            })

        // The focused style applies only while no complete phone is stored; losing focus with a
        // stored phone returns to the default style.
        binding.phone.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus && viewModel.getPhone() == null) {

                binding.phoneEditTextLayout.editText?.setBackgroundResource(
                    R.drawable.profile_complete_phone_focused
                )
                binding.countryCodeText.setBackgroundResource(
                    R.drawable.profile_complete_phone_code_focused
                )
            } else if (viewModel.getPhone() != null && !hasFocus) {
                binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_default)
                binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_default)
            }
        }
        binding.phone.addTextChangedListener(phoneMaskWatcher)

        binding.phone.removeTextChangedListener(phoneErrorWatcher)
        phoneErrorWatcher = InputLayoutWatcher(binding.phoneEditTextLayout)
        binding
            .phone
            .addTextChangedListener(phoneErrorWatcher)
    }

    private fun updateOptionalViews() {
        // If any phone is saved, the sign-with and Google layouts are hidden.
        val numbers = viewModel.getSavedPhone()

        if (!numbers.isNullOrEmpty()) {
            binding.signWithLayout.isVisible = false
            binding.googleLayout.isVisible = false
        }
    }

    private fun showOtpMode() {

        // The mode is kept in the view model because onContinueClick branches on it.
        viewModel.setMode(AuthMode.OTP)
        binding.passwordInputLayout.isVisible = false
        binding.forgotPasswordText.isVisible = false
        binding.passwordText.isVisible = false
    }

    private fun initOneTapClient() {
        activity?.let {
            oneTapClient = Identity.getSignInClient(it)
            // Only password credentials are requested, and auto-select is off, so the user must
            // choose an account.
            signInRequest = BeginSignInRequest.builder()
                .setPasswordRequestOptions(
                    BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build()
                )
                .setAutoSelectEnabled(false)
                .build()
        }
    }

    /**
     * In OTP mode it opens the SMS step with the "AUTHORIZATION" value. Otherwise it logs in with
     * the stored phone and the typed password, and the result returns through authResponse. In
     * both cases the keyboard is hidden from the field in use.
     */
    fun onContinueClick() {
        if (viewModel.getMode() == AuthMode.OTP) {
            viewModel.transferToSMS(requireContext(), "AUTHORIZATION")
            DMVNOApp.hideKeyboard(activity, binding.phone)
        } else {
            viewModel.login(viewModel.getPhone(), binding.fieldPassword.textValue())
            DMVNOApp.hideKeyboard(activity, binding.fieldPassword)
        }
    }

    private fun setupNextButton() {
        binding.sendCodeButton.setOnClickListener {
            onContinueClick()
        }
    }

    private fun selectCountry(
        countryCode: String?
    ) {
        // Scans the adapter in order for the matching code. The first match selects that spinner
        // row, shows "+" and the call code, stores the format and rebuilds the mask. With no
        // adapter or no match, nothing changes.
        val adapter = countryAdapter ?: return
        for (i in 0 until adapter.count) {
            val item = adapter.getItem(i) as PhoneFormat?

            if (item?.code == countryCode) {
                binding.countryList.setSelection(i)
                binding.countryCodeText.text = "+${item?.callCode}"
                viewModel.setPhoneFormat(item)
                setupPhoneInput()
                break
            }
        }
    }

    private fun setupCountrySpinner() {
        binding.countryList.setSelection(
            Int.MIN_VALUE,
            true
        )

        // Any edit to the phone clears its error state.
        binding
            .phone
            .addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        super.onTextChanged(s, start, before, count)
                        binding.phoneEditTextLayout.isErrorEnabled = false
                    }
                })

        binding.countryList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.phoneEditTextLayout.isErrorEnabled = false

                    countryAdapter?.let {
                        val item = it.getItem(position) as PhoneFormat?
                        if (item != null) {
                            binding.countryCodeText.text = "+" + item.callCode
                            // If the view model reports the phone as cleared, the text is emptied
                            // before the new format and mask are applied. Otherwise credentials
                            // are reset after the mask is rebuilt. The country-changed flag is
                            // then set, and the stored phone is written back into the field so the
                            // new mask watcher formats it.
                            if (viewModel.isPhoneCleared()) {
                                binding.phone.setText("")
                            }
                            viewModel.setPhoneFormat(item)
                            setupPhoneInput()
                            if (!viewModel.isPhoneCleared()) {
                                viewModel.resetCredentials()
                            }

                            viewModel.setCountryChanged(true)
                            binding.phone.setText(viewModel.getPhone())
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun showPasswordMode() {
        viewModel.setMode(AuthMode.PASSWORD)
        binding.passwordInputLayout.isVisible = true
        binding.forgotPasswordText.isVisible = true
        binding.passwordText.isVisible = true
    }

    /**
     * When beginSignIn succeeds, its pending intent is launched through oneTapLauncher, whose
     * callback runs only after the user picks a credential. initOneTapClient must have run first.
     */
    private fun startOneTapSignIn() {
        activity?.let {
            oneTapClient
                .beginSignIn(signInRequest)
                .addOnSuccessListener(it) { result ->
                    try {
                        val intentSnderRequest =
                            IntentSenderRequest.Builder(result.pendingIntent.intentSender)
                                .build()
                        oneTapLauncher.launch(intentSnderRequest)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
                .addOnFailureListener(it) { e ->
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is initialised before the observers are attached. showOtpMode sets OTP as
        // the starting mode, and initOneTapClient must come before startOneTapSignIn.
        viewModel.init(arguments, requireContext())
        observeViewModel()
        setupNextButton()
        showOtpMode()
        setupClickListeners()
        addPasswordWatcher()
        initOneTapClient()
        startOneTapSignIn()
        updateOptionalViews()
        viewModel.initFirebaseIdListener(activity)
    }

    fun hideProgress() {
        with(binding.progress) {
            isVisible = false
        }
    }

    fun showProgress() {
        with(binding.progress) {
            isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
