/*
 * Collects a contact phone number, with a country picker, and asks the view model to send an SMS
 * code to it. When the view model publishes phone formats, the fragment builds the spinner
 * adapter, attaches its listeners and selects the view model's country code. Selecting a country
 * stores its format in the view model and reinstalls the mask watcher. The mask watcher then keeps
 * viewModel.phone either holding a valid full number or null, and enables the send button only
 * while the number is valid. The send button hands the stored number off to transferToSMS.
 */
package com.solvarel.dmvno.mvvm.login.setContactPhone

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvarel.dmvno.mask.PhoneMaskWatcher

import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentSetContactPhoneBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R

import com.solvarel.dmvno.extensions.stripUnderlines

import com.solvarel.dmvno.viewmodel.SetContactPhoneViewModel

import com.solvarel.dmvno.adapter.CountrySpinnerAdapter

import com.solvarel.dmvno.fragment.base.BaseFragment

import com.solvarel.dmvno.widget.SimpleTextWatcher

class SetContactPhoneFragment : BaseFragment(R.layout.fragment_set_contact_phone) {

    /**
     * Created lazily on first access with a factory that gets the application and the activity
     * intent, so it must first be touched while the fragment is attached to an activity.
     */
    private val viewModel: SetContactPhoneViewModel by lazy {
        ViewModelProvider(
            this,
            SetContactPhoneViewModel.Factory(requireActivity().application, activity?.intent)
        ).get(SetContactPhoneViewModel::class.java)
    }

    private val binding: FragmentSetContactPhoneBinding by viewBinding()

    /**
     * Null until the first phone-format list arrives; selectCountryByCode and the spinner listener
     * do nothing while it is null.
     */
    private var countryAdapter: CountrySpinnerAdapter? = null

    /**
     * Kept so setupPhoneMask can detach the previous watcher before building one for the newly
     * chosen country.
     */
    private var phoneMaskWatcher: PhoneMaskWatcher? = null

    private fun setupTermsText() {
        binding.tvTerms.text = Html.fromHtml(getString(R.string.agree_for_processing_private_data))
        // LinkMovementMethod makes the links in the HTML text respond to taps; stripUnderlines
        // runs after the text has been set.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.stripUnderlines()
    }

    private fun observeViewModel() {
        viewModel.getPhoneFormatsLiveData().observe(viewLifecycleOwner) {
            // Each emission replaces the adapter, re-adds the spinner and text listeners, and
            // reapplies the view model's stored country.
            countryAdapter = CountrySpinnerAdapter(requireContext(), R.layout.country_spinner_item, it)
            binding.countryList.adapter = countryAdapter
            setupSpinnerListeners()
            selectCountryByCode(viewModel.countryCode)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        }
        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { event ->
            when (val exception = event.getContentIfNotHandled()) {
                is BackendException -> {
                    // A backend description is shown twice: inline under the phone field through
                    // getLocal, and through showError.
                    val description = exception.description
                    if (description != null) {
                        binding.phoneEditTextLayout.isErrorEnabled = true
                        binding.phoneEditTextLayout.error = description.getLocal()
                        showError(description)
                    } else {
                        showUnknownError()
                    }
                }
                is NoConnectionException -> {
                    this.showNoConnectionError()
                }
                is SimCardsRunOutException -> {
                    // When this exception has no description, nothing is shown.
                    exception.description?.let {
                        showError(it)
                    }
                }
            }
        }
    }

    private fun setupPhoneMask() {
        // Removing the old watcher means only one mask formats the field after the country
        // changes.
        binding.phone.removeTextChangedListener(phoneMaskWatcher)
        val listener = object : PhoneMaskWatcher.Listener {
            override fun onTextChanged(isValid: Boolean, extractedValue: String) {
                binding.phone.hint = null
                binding.sendCode.isEnabled = isValid

                if (isValid) {
                    binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_valid)
                    binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_valid)
                    // The extracted value is stored first and then replaced by getFullPhone().
                    // viewModel.phone stays non-null only while the mask reports a valid number,
                    // and the focus listener depends on that.
                    viewModel.phone = extractedValue
                    viewModel.phone = viewModel.getFullPhone()
                } else {
                    binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_focused)
                    binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_focused)
                    viewModel.phone = null
                }

                // Empty input is also invalid, so this overrides the focused style just set in the
                // else branch with the default style.
                if (extractedValue.isEmpty()) {
                    binding.phoneEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_complete_phone_default)
                    binding.countryCodeText.setBackgroundResource(R.drawable.profile_complete_phone_code_default)
                }
            }
        }
        // The watcher is built from viewModel.mask, so setPhoneFormat must run before this method,
        // as both callers do.
        phoneMaskWatcher = PhoneMaskWatcher(viewModel.mask, true, binding.phone, null, listener)

        binding.phone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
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
    }

    /**
     * Scans the adapter linearly, comparing each PhoneFormat.code with code. For example, if the
     * second of three items matches, position 1 is selected, "+" plus its callCode is shown and
     * the mask is rebuilt. If nothing matches, the spinner, label and mask are left unchanged.
     */
    private fun selectCountryByCode(code: String?) {
        countryAdapter?.let { adapter ->
            for (position in 0 until adapter.count) {
                val item = adapter.getItem(position) as PhoneFormat?
                if (item?.code == code) {
                    binding.countryList.setSelection(position)
                    binding.countryCodeText.text = "+" + item?.callCode
                    viewModel.setPhoneFormat(item)
                    setupPhoneMask()
                    return
                }
            }
        }
    }

    private fun setupSpinnerListeners() {
        binding.countryList.setSelection(Int.MIN_VALUE, true)

        // Any edit to the number hides the inline error left by a failed request.
        binding.phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                binding.phoneEditTextLayout.isErrorEnabled = false
            }
        })

        binding.countryList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.phoneEditTextLayout.isErrorEnabled = false
                // Reads the adapter at call time, so a selection that arrives before formats are
                // loaded is ignored.
                countryAdapter?.let { adapter ->
                    val item = adapter.getItem(position) as PhoneFormat?
                    if (item != null) {
                        binding.countryCodeText.text = "+" + item.callCode
                        // The typed number is cleared only on the second and later selections. The
                        // first selection only marks a country as chosen and keeps the text, so a
                        // number typed before the first selection survives.
                        if (viewModel.isCountrySelected()) binding.phone.setText("")
                        viewModel.setCountrySelected(true)
                        viewModel.setPhoneFormat(item)
                        setupPhoneMask()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set up from the arguments before any observer is registered.
        viewModel.setup(arguments, requireContext())
        with(binding) {
            sendCode.setOnClickListener { requestCodeBySms() }
        }
        observeViewModel()
        setupTermsText()
    }

    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    fun requestCodeBySms() {
        // Passes the fixed purpose string with the context, then hides the keyboard from the phone
        // field.
        viewModel.transferToSMS(requireContext(), "REGISTER_CONTACT_PHONE")
        DMVNOApp.hideKeyboard(activity, binding.phone)
    }

    companion object {}
}
