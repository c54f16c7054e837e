/*
 * Runs a screen where the user types a four-character one-time code to confirm a phone number
 * while completing a profile. On view creation it reads the phone from the arguments and calls
 * sendOtp. It then wires four input boxes: each box gets its own watcher and key listener, and one
 * shared watcher clears error styling and enables submit. An SMS receiver can fill the boxes
 * automatically, and submit joins the four boxes and passes the code to the view model. Progress,
 * the resend countdown and errors come back through LiveData that the fragment observes.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.databinding.FragmentProfileCompletePhoneOtpBinding
import com.solvarel.dmvno.model.local
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.extensions.getText
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.widget.OtpKeyListener
import com.solvarel.dmvno.widget.OtpTextWatcher
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.receiver.SmsBroadcastReceiver
import com.solvarel.dmvno.viewmodel.CompletePhoneOtpViewModel

class CompletePhoneOTPFragment : BaseFragment(R.layout.fragment_profile_complete_phone_otp),
    SmsBroadcastReceiver.OtpReceivedInterface {

    private val binding by FragmentViewBindingDelegate(FragmentProfileCompletePhoneOtpBinding::class.java, this)
    private val viewModel by viewModel<CompletePhoneOtpViewModel>()
    private var smsReceiver: SmsBroadcastReceiver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The phone may be null if the arguments lack "PHONE". It is set before sendOtp, and
        // sendOtp runs on every view creation, so it is called again whenever the view is
        // recreated.
        viewModel.phone = arguments?.getString("PHONE")
        viewModel.sendOtp()

        binding.subtitleText.text = getString(
            R.string.complete_profile_category_otp_subtitle,
            viewModel.formatPhoneNumber(viewModel.phone)
        )

        // One instance is shared by all four boxes. Submit is enabled only when every box holds
        // text, so clearing any box disables it again.
        val textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                clearErrors()
                binding.submitButton.isEnabled =
                    !TextUtils.isEmpty(binding.first.text) &&
                    !TextUtils.isEmpty(binding.second.text) &&
                    !TextUtils.isEmpty(binding.third.text) &&
                    !TextUtils.isEmpty(binding.fourth.text)
            }
        }

        // The fragment registers itself as the callback before the receiver reaches the view
        // model, so a received code arrives in onOtpReceived.
        smsReceiver = SmsBroadcastReceiver()
        smsReceiver?.setOtpReceivedInterface(this)
        viewModel.initSMSReceiver(context, smsReceiver)

        binding.first.addTextChangedListener(
            OtpTextWatcher(
                binding.first,
                binding
            )
        )
        binding.second.addTextChangedListener(
            OtpTextWatcher(
                binding.second,
                binding
            )
        )
        binding.third.addTextChangedListener(
            OtpTextWatcher(
                binding.third,
                binding
            )
        )
        binding.fourth.addTextChangedListener(
            OtpTextWatcher(
                binding.fourth,
                binding
            )
        )

        // Each key listener is given the box before it. The first box has none, so it gets null.
        binding.first.setOnKeyListener(
            OtpKeyListener(
                binding.first, null
            )
        )
        binding.second.setOnKeyListener(
            OtpKeyListener(
                binding.second, binding.first
            )
        )
        binding.third.setOnKeyListener(
            OtpKeyListener(
                binding.third, binding.second
            )
        )
        binding.fourth.setOnKeyListener(
            OtpKeyListener(
                binding.fourth, binding.third
            )
        )

        // The shared watcher is added after the per-box watchers, so for each edit it runs after
        // them and sees the boxes in their updated state.
        binding.first.addTextChangedListener(textWatcher)
        binding.second.addTextChangedListener(textWatcher)
        binding.third.addTextChangedListener(textWatcher)
        binding.fourth.addTextChangedListener(textWatcher)

        binding.submitButton.setOnClickListener { this.onSubmitClicked(it) }
        binding.resendButton.setOnClickListener { this.onResendClicked(it) }

        observeViewModel()
    }

    override fun onTimeout() {
    }

    override fun onOtpReceived(otp: String) {
        if (view == null) return
        binding.run {
            // Every non-digit is stripped first, so "Code: 12-34" becomes "1234" and fills the
            // boxes with 1, 2, 3 and 4. Digits past the fourth are ignored. Fewer than four digits
            // leaves the boxes as they are.
            val digits =
                Regex("\\D+").replace(otp, "")
            if (digits.length < 4) return
            first.setText(digits.substring(0, 1))
            second.setText(digits.substring(1, 2))
            third.setText(digits.substring(2, 3))
            fourth.setText(digits.substring(3, 4))
        }
    }

    fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment lives on.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { this.updateProgress(it) }
        viewModel.resendCounterLiveData.observe(viewLifecycleOwner) { this.showResendCounter(it) }
        viewModel.resendEnabledLiveData.observe(viewLifecycleOwner) { this.showResendEnabled(it) }
        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { this.handleError(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy rather than with the view, so the receiver created in
        // onViewCreated is unregistered only once the fragment itself goes away.
        context?.unregisterReceiver(smsReceiver)
    }

    private fun clearErrors() {
        binding.editText1Error.visibility = View.GONE
        binding.first.setBackgroundResource(R.drawable.profile_edittext_default)
        binding.second.setBackgroundResource(R.drawable.profile_edittext_default)
        binding.third.setBackgroundResource(R.drawable.profile_edittext_default)
        binding.fourth.setBackgroundResource(R.drawable.profile_edittext_default)
    }


    /**
     * With null text, any previous message is left as it is, and the four boxes are still given
     * the error background.
     */
    private fun showError(text: String?) {
        if (text != null) {
            binding.editText1Error.visibility = View.VISIBLE
            binding.editText1Error.text = text
        }
        binding.first.setBackgroundResource(R.drawable.profile_edittext_error_background)
        binding.second.setBackgroundResource(R.drawable.profile_edittext_error_background)
        binding.third.setBackgroundResource(R.drawable.profile_edittext_error_background)
        binding.fourth.setBackgroundResource(R.drawable.profile_edittext_error_background)
    }

    fun updateProgress(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showResendCounter(timer: Long) {
        binding.resendButton.text = getString(R.string.complete_profile_category_resend_counter, timer)
        // The check only disables the button, and it does so on the first tick. Later ticks just
        // update the countdown label.
        if (binding.resendButton.isEnabled) binding.resendButton.isEnabled = false
    }

    /**
     * True restores the label and enables the button; false (a new wait starting) leaves both to
     * the countdown.
     */
    private fun showResendEnabled(enabled: Boolean) {
        if (!enabled) return
        binding.resendButton.setText(R.string.complete_profile_category_resend)
        binding.resendButton.isEnabled = true
    }

    private fun handleError(resource: Event<out Throwable>) {
        val throwable = resource.error
        if (throwable != null) {
            // Exception types other than these three are ignored. A BackendException without a
            // description marks the boxes red and leaves the screen through goBack.
            when (throwable) {
                is BackendException -> {
                    val description = throwable.description
                    if (description != null) {
                        showError(description.local)
                        showDescription(description)
                    } else {
                        showError(null)
                        activity?.onBackPressed()
                    }
                }
                is NoConnectionException -> {
                    showNoConnection()
                }
                is SimCardsRunOutException -> {
                    throwable.description?.let { showDescription(it) }
                }
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        val result = getText(binding.first) + getText(binding.second) +
                getText(binding.third) + getText(binding.fourth)
        // The lambda goes to the view model, and when it is invoked it navigates back through the
        // activity.
        viewModel.submitOtp(result) { requireActivity().onBackPressed() }
    }

    private fun onResendClicked(view: View) {
        viewModel.sendOtp()
    }

    companion object {
        /**
         * The given bundle is stored as the fragment's arguments, and onViewCreated reads "PHONE"
         * from it.
         */
        fun newInstance(args: Bundle?) = CompletePhoneOTPFragment().apply {
            arguments = args
        }
    }
}
