/*
 * Collects a recipient phone number and a document number, stores them in RenewalViewModel, and
 * opens the SMS screen once verification succeeds. The view model is built through its Factory
 * with the application object. Input watchers push every edit into it, and the next button asks it
 * to confirm. Three live-data streams drive the screen back: the owner's phone fills the
 * description, a progress flag toggles the progress view, and a verification result with data
 * starts navigation. Navigation then reads the stored values back out of the view model.
 */
package com.solvarel.dmvno.mvvm.renewal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.databinding.FragmentRenewalBinding
import com.solvarel.izi.R
import input.PhoneInputWatcher
import com.solvarel.dmvno.viewmodel.renewal.RenewalViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class RenewalFragment : BaseFragment(R.layout.fragment_renewal) {

    companion object Factory {
        fun newInstance(bundle: Bundle?): RenewalFragment {
            val fragment = RenewalFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * CreateMethod.BIND binds to the fragment_renewal layout already inflated through the
     * superclass instead of inflating a new one.
     */
    private val binding: FragmentRenewalBinding by viewBinding(FragmentRenewalBinding::class.java, CreateMethod.BIND)

    private val viewModel: RenewalViewModel by lazy {
        val app = requireActivity().application
        val factory = RenewalViewModel.Factory(app)
        ViewModelProvider(this, factory).get(RenewalViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecipientFields()

        observeViewModel()
    }

    private fun setupRecipientFields() {
        binding.recipientNumberEt.apply {
            // The watcher passes the number and whether it carries the country code; a number
            // without it is stored as null, so the view model holds a recipient only when the
            // country code is present, and each change clears the earlier error and hint.
            val onInputChanged = { number: String, withCountryCode: Boolean ->
                binding.recipientNumberInputLayout.error = null
                binding.recipientNumberEt.hint = null

                viewModel.setRecipientNumber(if (withCountryCode) number else null)
            }
            val phoneInputWatcher: PhoneMaskWatcher = PhoneInputWatcher(this@apply, onInputChanged)

            // The same watcher object handles both text changes and focus changes.
            addTextChangedListener(phoneInputWatcher)
            setOnFocusChangeListener(phoneInputWatcher)

            hint = phoneInputWatcher.hint()
            hint = null
        }

        binding.documentEt.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Every edit replaces the stored document number with the field's full current
                // text.
                viewModel.setDocumentNumber(editable.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.nextButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        viewModel.onConfirm()
    }

    private fun observeViewModel() {
        with(binding) {
            viewModel.ownerPhoneLiveData()
                .observe(viewLifecycleOwner, this@RenewalFragment::showOwnerPhone)

            viewModel.progressLiveData()
                .observe(viewLifecycleOwner, this@RenewalFragment::setProgressVisible)

            // Only a resource with non-null data navigates; a null resource or one with null data
            // leaves the screen as it is.
            viewModel.verificationResultLiveData()
                .observe(viewLifecycleOwner) { resource ->
                    if (resource?.data() != null) {
                        navigateToSms()
                    }
                }
        }
    }

    fun showOwnerPhone(myPhone: String) {
        // The same phone fills both format arguments of owner_replacement_desc.
        binding.descriptionText.text = getString(R.string.owner_replacement_desc, myPhone, myPhone)
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressView.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Values are read from the view model at navigation time, so the recipient is null if the last
     * number lacked the country code; SMS_TYPE marks this flow as a number transfer for the SMS
     * screen.
     */
    fun navigateToSms() {
        with(binding) {
            val params = bundleOf(
                "PHONE" to viewModel.ownerPhone(),
                "RECIPIENT" to viewModel.recipientNumber(),
                "DOC_NUMBER" to viewModel.documentNumber(),
                "SMS_TYPE" to "TRANSFER_NUMBER"
            )

            Navigator.navigate(requireActivity(), "SMS", ChannelResolver.resolve(requireActivity(), "SMS"), params)
        }
    }
}
