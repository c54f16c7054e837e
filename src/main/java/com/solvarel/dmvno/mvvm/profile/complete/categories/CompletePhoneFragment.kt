/*
 * Lets the user enter a contact phone number: a spinner of country phone formats and an input
 * field are filled from the view model, and a mask watcher checks the typed number against the
 * selected format. Control runs from onViewCreated through observeViewModel into
 * onCountriesLoaded, which builds the adapter, attaches the selection listeners and preselects a
 * country; every change of format ends in setupPhoneMask. The mask listener writes the validated
 * number into viewModel.phone, and onSaveClicked reads it to decide between saving and showing an
 * error. After a successful save the digits-only number goes to the OTP screen and this screen is
 * closed.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.databinding.FragmentProfileCompletePhoneBinding
import com.solvarel.dmvno.model.local
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import com.solvarel.dmvno.adapter.CountrySpinnerAdapter
import com.solvarel.dmvno.viewmodel.CompletePhoneViewModel
import com.solvarel.dmvno.viewmodel.PhoneRegionInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.widget.InputLayoutWatcher
import com.solvarel.dmvno.util.UserTypeUtils
import com.solvarel.dmvno.navigation.Navigator

internal class CompletePhoneFragment : BaseFragment(R.layout.fragment_profile_complete_phone) {

    /*Properties*/
    private val binding: FragmentProfileCompletePhoneBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: CompletePhoneViewModel by viewModel()

    /**
     * Stays null until the first country list arrives, so the selection helpers and the spinner
     * listener return early before then.
     */
    private var countryAdapter: CountrySpinnerAdapter? = null
    /**
     * Rebuilt on every format change; the previous watcher is removed first so that only one mask
     * ever formats the field.
     */
    private var phoneMaskWatcher: PhoneMaskWatcher? = null
    private var phoneErrorWatcher: InputLayoutWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables saving for any non-empty text, so an invalid number is still caught later in
        // onSaveClicked through viewModel.phone.
        binding.phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.saveButton.isEnabled =
                        s.isNotEmpty()
                }
            }
        })

        binding.saveButton.setOnClickListener(this::onSaveClicked)
        observeViewModel()
    }

    private fun setupListeners() {
        binding.countryList.setSelection(Int.MIN_VALUE, true)

        // Any edit to the number hides an error that an earlier save attempt or a backend response
        // left on the field.
        binding.phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                binding.phoneEditTextLayout.isErrorEnabled = false
            }
        })

        binding.countryList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.phoneEditTextLayout.isErrorEnabled =
                    false // disable error when country select changes
                // Events that fire before the adapter exists, or that hold no item, change
                // nothing.
                val adapter = countryAdapter ?: return
                val item = adapter.getItem(position) as PhoneFormat? ?: return
                binding.countryCodeText.setText(item.callCode?.let { "+$it" } ?: "")
                // the phone is cleared only when the country changes after the first selection
                if (viewModel.isCountrySelected()) {
                    binding.phone.setText("")
                }
                // The flag is set only after the check above, so the first selection keeps a
                // number that onPersonalInfoLoaded filled in. Later selections clear it because it
                // would not fit the new mask.
                viewModel.setCountrySelected(true)
                viewModel.setPhoneFormat(item)
                setupPhoneMask()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /*NO-OP*/
            }
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so their callbacks stop once the view is
        // destroyed and never reach a dead binding.
        viewModel.getCountriesLiveData().observe(viewLifecycleOwner) {
            onCountriesLoaded(it)
        }
        viewModel.getPersonalInfoLiveData().observe(viewLifecycleOwner) {
            onPersonalInfoLoaded(it)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }

        viewModel.exceptionLiveData.observe(viewLifecycleOwner) {
            handleExceptionEvent(it)
        }
    }

    private fun handleExceptionEvent(event: Event<*>) {
        // Events whose data is not a Throwable are dropped, and exception types not listed below
        // are also ignored.
        val throwable = event.data as? Throwable ?: return
        when (throwable) {
            is BackendException -> {
                // A backend description both marks the field and code box with error backgrounds
                // and shows the general error. Without a description only the default error
                // appears.
                val description = throwable.description
                if (description != null) {
                    binding.phoneEditTextLayout.isErrorEnabled = true
                    binding.phoneEditTextLayout.error = description.local
                    binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_error)
                    binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_error)
                    showError(description)
                } else {
                    showDefaultError()
                }
            }

            is NoConnectionException -> {
                showNoConnectionError()
            }

            is SimCardsRunOutException -> {
                // When this exception has no description, nothing is shown at all.
                val description = throwable.description
                if (description != null) {
                    showError(description)
                }
            }
        }
    }


    /* Event callbacks*/
    private fun onCountriesLoaded(list: List<PhoneFormat>) {
        // A new adapter is made for every emitted list, so the listeners are attached again and
        // the view model's country code is preselected again.
        countryAdapter = CountrySpinnerAdapter(
            requireContext(),
            R.layout.country_spinner_item, list
        )
        binding.countryList.adapter = countryAdapter
        setupListeners()
        selectCountryByCode(viewModel.countryCode)
    }

    private fun onPersonalInfoLoaded(info: FanProfilePersonalInfo) {
        // A missing number, or one libphonenumber cannot parse, leaves the form untouched.
        // selectCountryByCallCode installs the new mask before the national number is written, so
        // the text passes through the matching mask.
        val response = info.contactPhoneNumber ?: return
        val regionInfo = parseRegionInfo(response) ?: return
        selectCountryByCallCode(regionInfo.callCode)
        binding.phone.setText(regionInfo.nationalNumber.toString())
        // Runs after the fields are filled, passing the configured USER_TYPE value and "TELCO"
        // along with the phone, spinner and save button.
        UserTypeUtils.restrictViews(
            ConfigUtils.getStringValueByKey(requireContext(), "USER_TYPE"),
            "TELCO",
            listOf(binding.phone, binding.countryList, binding.saveButton)
        )
    }

    private fun onLoadingChanged(b: Boolean) {
        setProgressVisible(b)
    }

    private fun setupPhoneMask() {
        binding.phone.removeTextChangedListener(phoneMaskWatcher)
        val mask = viewModel.mask
        phoneMaskWatcher = PhoneMaskWatcher(mask, true, binding.phone, null,
            object : PhoneMaskWatcher.Listener {
                override fun onPhoneMaskChanged(validPhone: Boolean, extractedValue: String) {
                    // A valid number gets valid backgrounds and is stored as viewModel.phone. An
                    // invalid one stores null, which makes save show the incorrect-number error.
                    // Empty input then overrides both cases with the default backgrounds.
                    binding.phone.hint = null
                    if (validPhone) {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_valid)
                        binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_valid)
                        viewModel.setPhone(extractedValue)
                    } else {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_focused)
                        binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_focused)
                        viewModel.setPhone(null)
                    }
                    if (extractedValue.isEmpty()) {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_default)
                        binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_default)
                    }
                }
            })
        binding.phone.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            phoneMaskWatcher?.onFocusChange(v, hasFocus)
            if (hasFocus && viewModel.phone == null
            ) {
                binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_focused)
                binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_focused)
            } else if (!hasFocus && viewModel.phone != null
            ) {
                binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_default)
                binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_default)
            }
        }
        binding.phone.addTextChangedListener(phoneMaskWatcher)
        // Clears the layout's error as soon as the user types.
        binding.phone.removeTextChangedListener(phoneErrorWatcher)
        phoneErrorWatcher = InputLayoutWatcher(binding.phoneEditTextLayout, hideErrorOnType = true)
        binding.phone.addTextChangedListener(phoneErrorWatcher)
        binding.phone.requestFocus()
    }

    /* Helpers */
    fun setProgressVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Provide the country code joined with the phone number.
     *
     * @return Phone number without whitespace and '+' characters
     */
    private fun getFullPhone(): String {
        //+ccc xxxxxxxxxxx
        val fullPhone =
            binding.countryCodeText.text.toString().trim() + " " + binding.phone.text.toString()
                .trim()
        // Only whitespace and '+' are removed; any other character stays. Example: code text "+44"
        // and phone "1632 960000" join as "+44 1632 960000" and return "441632960000".
        return fullPhone.filterNot { it.isWhitespace() }.filter { it != "+".first() }
    }

    private fun parseRegionInfo(phone: String): PhoneRegionInfo? {
        // The '+' is prefixed because parse is given no default region, so libphonenumber can read
        // the country only from an international form. Example: "441632960000" becomes
        // "+441632960000", which yields call code 44 and national number 1632960000.
        val parsed: String = if (!phone.startsWith("+")) "+$phone" else phone
        val phoneNumberUtil = PhoneNumberUtil.createInstance(requireContext())
        val phoneNumber: Phonenumber.PhoneNumber?
        phoneNumber = try {
            phoneNumberUtil.parse(parsed, null)
        } catch (e: NumberParseException) {
            Log.e("getRegionCode", "error during parsing a number")
            // Parse failures are logged and yield null, so the caller leaves the form unchanged.
            return null
        }
        if (phoneNumber == null) return null
        val regionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber)
        val callCode = phoneNumber.countryCode
        val nationalNumber = phoneNumber.nationalNumber
        return PhoneRegionInfo(regionCode, callCode, nationalNumber)
    }

    /* Navigation Actions*/
    private fun openOtpScreen() {
        val extras = Bundle()
        // The OTP screen receives the same digits-only string that was passed to savePhone.
        extras.putString("PHONE", getFullPhone())
        Navigator.navigate(
            activity,
            "COMPLETE_YOUR_PROFILE_PHONE_OTP",
            getString(R.string.complete_your_profile_title),
            extras
        )
    }

    private fun onSaveClicked(view: View) {
        // viewModel.phone is non-null only after the mask listener reported a valid number. Once
        // the save succeeds, the callback opens the OTP screen and then pops this screen.
        if (viewModel.phone != null) { // phone validation
            viewModel.savePhone(getFullPhone()) {
                openOtpScreen()
                requireActivity().onBackPressed()
            }
        } else {
            binding.phoneEditTextLayout.isErrorEnabled = true
            binding.phoneEditTextLayout.error =
                getString(R.string.complete_profile_category_phone_incorrect)
            binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_error)
            binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_error)
        }
    }

    /**
     * Call codes in the list must be numeric strings because they go through Integer.parseInt. The
     * first match wins, and if nothing matches, the selection and mask stay as they were.
     */
    private fun selectCountryByCallCode(callCode: Int?) {
        val adapter = countryAdapter ?: return
        for (i in 0 until adapter.count) {
            val item = adapter.getItem(i) as PhoneFormat?
            val itemCallCode = item?.callCode?.let { Integer.parseInt(it) }
            if (itemCallCode == callCode) {
                // The "+code" text is not set here; the spinner's onItemSelected callback writes
                // it when the selection changes.
                binding.countryList.setSelection(i)
                viewModel.setPhoneFormat(item)
                setupPhoneMask()
                return
            }
        }
    }

    /**
     * Matches the format's code against the given value, usually viewModel.countryCode. The first
     * match wins, its call code is written straight into the code text, and its mask is installed.
     */
    private fun selectCountryByCode(code: String?) {
        val adapter = countryAdapter ?: return
        for (i in 0 until adapter.count) {
            val item = adapter.getItem(i) as PhoneFormat?
            if (item?.code == code) {
                binding.countryList.setSelection(i)
                binding.countryCodeText.setText(item?.callCode?.let { "+$it" } ?: "")
                viewModel.setPhoneFormat(item)
                setupPhoneMask()
                return
            }
        }
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments; the fragment gets all of its data from its
         * view model.
         */
        fun newInstance(): CompletePhoneFragment {
            return CompletePhoneFragment()
        }
    }
}
