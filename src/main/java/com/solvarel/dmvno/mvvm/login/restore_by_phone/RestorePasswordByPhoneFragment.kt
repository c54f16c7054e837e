/*
 * Shows a screen where the user picks a country and types a phone number to request a
 * password-recovery SMS. The view model supplies the phone formats, the saved country code and the
 * current mask, and it holds the entered phone. The fragment observes its formats, loading and
 * exception streams. A country choice comes from the spinner listener or from selectCountryByCode,
 * goes to selectPhoneFormat and then to setupPhoneInput, which reads viewModel.mask, so the format
 * must be selected before the mask watcher is built. The send button stays disabled until the mask
 * is filled.
 */
package com.solvarel.dmvno.mvvm.login.restore_by_phone

import com.solvarel.dmvno.adapter.CountrySpinnerAdapter
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentPasswordRestoreByPhoneBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.viewmodel.RestorePasswordByPhoneViewModel
import com.solvarel.dmvno.widget.InputLayoutWatcher
import com.solvarel.dmvno.widget.SimpleTextWatcher

class RestorePasswordByPhoneFragment :
    BaseFragment(R.layout.fragment_password_restore_by_phone) {
    companion object {
        /**
         * The bundle becomes the fragment's arguments unchanged, and onViewCreated passes them to
         * viewModel.setup, so a null bundle reaches setup as null.
         */
        fun newInstance(bundle: Bundle?): RestorePasswordByPhoneFragment {
            val fragment = RestorePasswordByPhoneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * CreateMethod.BIND binds to the already inflated layout, so binding is usable only from
     * onViewCreated until the view is destroyed.
     */
    private val bindingProperty = viewBinding(FragmentPasswordRestoreByPhoneBinding::class.java, CreateMethod.BIND)
    private val binding: FragmentPasswordRestoreByPhoneBinding by bindingProperty

    /**
     * Stays null until the first phone-format list arrives; the spinner listener and
     * selectCountryByCode do nothing while it is null.
     */
    private var countryAdapter: CountrySpinnerAdapter? = null

    /**
     * Built on first access, which happens in onViewCreated, because requireActivity throws before
     * the fragment is attached. The provider is scoped to this fragment, and the factory also
     * receives the activity's intent.
     */
    private val viewModel: RestorePasswordByPhoneViewModel by lazy {
        val application = requireActivity().application
        val intent = activity?.intent
        val viewModelFactory = RestorePasswordByPhoneViewModel.ViewModelFactory(application, intent)
        ViewModelProvider(this, viewModelFactory).get(RestorePasswordByPhoneViewModel::class.java)
    }

    /**
     * Kept so setupPhoneInput can detach the watcher for the previous mask before attaching one
     * for a newly chosen country, instead of stacking masks on the same field.
     */
    private var phoneMaskWatcher: PhoneMaskWatcher? = null

    private var inputLayoutWatcher: InputLayoutWatcher? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        viewModel.setup(arguments, requireContext())

        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewModel.setup(arguments, requireContext())
        binding.sendCode.setOnClickListener {
            requestPasswordRecoveryBySms()
        }

        observeViewModel()

    }

    private fun observeViewModel() {
        // Each emitted list builds a fresh adapter, then installs the listeners, then selects the
        // view model's country code, so a previously chosen country and phone are shown again.
        viewModel.getPhoneFormats().observe(
            viewLifecycleOwner,
            { list ->
                countryAdapter = CountrySpinnerAdapter(
                    requireContext(),
                    R.layout.country_spinner_item,
                    list
                )
                binding.countryList.adapter = countryAdapter

                setupCountrySpinner()
                selectCountryByCode(viewModel.countryCode)
            }
        )

        // A null value is ignored, and only an explicit true or false toggles the overlay.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            { isProgress ->
                if (isProgress == true) {
                    showLoading()
                } else if (isProgress == false) {
                    hideLoading()
                }
            }
        )

        // A BackendException with a description shows it under the field and through showError,
        // and one without a description falls back to the default error. A SimCardsRunOutException
        // without a description shows nothing. Other throwable types are ignored.
        viewModel.exceptionLiveData.observe(
            viewLifecycleOwner,
            { resource ->
                val error = resource.getContent() as Throwable?
                error?.let {
                    when (it) {
                        is BackendException -> {
                            it.description?.let { description ->
                                binding.phoneEditTextLayout.isErrorEnabled = true
                                binding.phoneEditTextLayout.error = description.getLocal()
                                showError(description)
                            } ?: run { showDefaultError() }
                        }
                        is NoConnectionException -> showNoConnectionError()
                        is SimCardsRunOutException -> {
                            it.description?.let { description ->
                                showError(description)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setupCountrySpinner() {
        binding.countryList.setSelection(Integer.MIN_VALUE, true)
        // Any edit clears the field's error, so an error set by the exception observer disappears
        // as soon as the user types.
        binding.phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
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
                        (it.getItem(position) as PhoneFormat?)?.let { country ->
                            binding.countryCodeText.text = "+${country.callCode}"

                            // The text is cleared only if a country was chosen before. Because the
                            // flag is set right after, the first selection keeps any restored
                            // number, and later switches drop digits typed for the old mask.
                            if (viewModel.isCountrySelected()) {
                                binding.phone.setText("")
                            }
                            viewModel.setCountrySelected(true)
                            viewModel.selectPhoneFormat(country)
                            setupPhoneInput()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun setupPhoneInput() {
        binding.phone.removeTextChangedListener(phoneMaskWatcher)
        binding.phone.removeTextChangedListener(inputLayoutWatcher)

        val mask = viewModel.mask
        phoneMaskWatcher = PhoneMaskWatcher(
            mask,
            true,
            binding.phone,
            null,
            object : PhoneMaskWatcher.ValueListener {
                // For example, with a fully filled mask the extracted digits are stored and then
                // replaced by getFormattedPhone's result. Partial input sets phone to null and
                // disables sending. An empty value resets both backgrounds to default, overriding
                // the focused style set just above.
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                    binding.phone.hint = null
                    binding.sendCode.isEnabled = maskFilled
                    if (maskFilled) {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_valid)
                        binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_valid)
                        viewModel.phone = extractedValue
                        viewModel.phone = viewModel.getFormattedPhone()
                    } else {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_focused)
                        binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_focused)
                        viewModel.phone = null
                    }

                    if (extractedValue.isEmpty()) {
                        binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_default)
                        binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_default)
                    }
                }
            }
        )

        binding.phone.setOnFocusChangeListener { v, hasFocus ->
            phoneMaskWatcher?.onFocusChange(v, hasFocus)
            if (hasFocus && viewModel.phone == null) {
                binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_focused)
                binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_focused)
            } else if (!hasFocus && viewModel.phone != null) {
                binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_default)
                binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_default)
            }
        }
        binding.phone.addTextChangedListener(phoneMaskWatcher)
        inputLayoutWatcher = InputLayoutWatcher(binding.phoneEditTextLayout)
        binding.phone.addTextChangedListener(inputLayoutWatcher)
        // Moves focus to the field so the user can type straight after a country is chosen.
        binding.phone.requestFocus()
    }

    /**
     * Linear scan in which the first item whose code equals the given code wins, and a null code
     * matches an item with a null code. With no match or no adapter, nothing changes and no mask
     * watcher is built. On a match it restores the stored phone into the field and then builds the
     * watcher for that format.
     */
    private fun selectCountryByCode(code: String?) {
        countryAdapter?.let {
            val count = it.count
            for (i in 0 until count) {
                val country = it.getItem(i) as PhoneFormat?
                if (country?.code == code) {
                    binding.countryList.setSelection(i)
                    binding.countryCodeText.text = "+${country?.callCode}"
                    viewModel.selectPhoneFormat(country)
                    binding.phone.setText(viewModel.phone)
                    setupPhoneInput()
                    return
                }
            }
        }
    }

    fun hideLoading() {
        // The overlay is looked up by id in the fragment's view on every call, and requireView
        // throws if the view is gone. The observers use viewLifecycleOwner, so they stop calling
        // this once the view is destroyed.
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility =
            View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility =
            View.VISIBLE
    }


    /**
     * No phone is passed here: the view model uses the value it stored when the mask was filled,
     * and the keyboard is hidden after the request is sent.
     */
    fun requestPasswordRecoveryBySms() {
        viewModel.transferToSMS(
            requireContext(),
            "IS_PASSWORD_RECOVERY"
        )
        DMVNOApp.hideKeyboard(activity, binding.phone)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
