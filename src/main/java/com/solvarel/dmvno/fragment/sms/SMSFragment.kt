/*
 * Runs a screen where the user enters a four-digit SMS code, either by typing it or by having it
 * filled in from an incoming SMS that SmsBroadcastReceiver catches. onCreateView binds the views
 * first, because the LiveData observers and the text watcher write to the lateinit progress and
 * smsField fields. Then it wires the receiver to this fragment, reads the arguments into
 * SMSViewModel and asks for the code to be sent. When the field reaches four characters the code
 * is sent on, and each response observer hides the progress view. A null response makes the
 * observer go back; a non-null one hands off to a view model method that moves to the next step.
 */
package com.solvarel.dmvno.fragment.sms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.model.response.IdHolder
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno.receiver.SmsBroadcastReceiver
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.SMSViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class SMSFragment : BaseFragment(), SmsBroadcastReceiver.OtpListener {

    companion object {
        /**
         * The bundle becomes the fragment arguments, which onCreateView passes to
         * viewModel.initBasicVariables.
         */
        fun getInstance(bundle: Bundle?): SMSFragment {
            val smsFragment  = SMSFragment()
            smsFragment.arguments = bundle
            return smsFragment
        }
    }

    private lateinit var viewModel: SMSViewModel
    /**
     * A new receiver is created each time the view is created, and the previous one is
     * unregistered first, so only one stays registered on the activity.
     */
    private var smsBroadcastReceiver : SmsBroadcastReceiver? = null



    // Bind Objects
    private lateinit var progress: View
    private lateinit var descriptionText: TextView
    private lateinit var resendCodeText: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var smsField: EditText
    private lateinit var resendLimitText : TextView






    // Bind Views
    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        descriptionText = view.findViewById(R.id.description)
        resendLimitText = view.findViewById(R.id.resend_limit_time)

    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener{
            activity?.onBackPressed()
        }
    }

    private fun bindViewModel() {
        // In this observer and most of the ones below, a null value stands for a failed request,
        // and the user is sent back one screen.
        viewModel.smsCodeResponse.observe(viewLifecycleOwner, Observer<ResponseBody> {
            progress.visibility = View.GONE
            it ?: activity?.onBackPressed()
        })

        viewModel.mnpCodeResponse.observe(viewLifecycleOwner, Observer<IdHolder> {
            progress.visibility = View.GONE
            it ?: activity?.onBackPressed()
        })

        viewModel.changeNumberResponse.observe(viewLifecycleOwner, Observer<ResponseBody> {
            progress.visibility = View.GONE
        })

        // A null value clears the field; the watcher ignores the clear because the length 0 is not
        // 4, so the user can type the code again without it being sent.
        viewModel.sentMNPCodeResponse.observe(viewLifecycleOwner, Observer<ResponseBody> {
            if(it!=null){
                viewModel.otpDidVerified(baseContext, progress)
            }else{
                progress.visibility = View.GONE
                smsField.setText("")
            }
        })

        viewModel.pushTokenResponse.observe(viewLifecycleOwner, Observer<ResponseBody> {
            if(it!=null){
                viewModel.pushDidSent(baseContext)
            }else{
                progress.visibility = View.GONE
                activity?.onBackPressed()
            }
        })

        viewModel.patchResponse.observe(viewLifecycleOwner, Observer<ResponseBody> {
            it ?: activity?.onBackPressed()
        })

        viewModel.cancelResponse.observe(viewLifecycleOwner, Observer<DescriptionOnly> {
            progress.visibility = View.GONE
            if(it==null){
                activity?.onBackPressed()
            } else {
                viewModel.transferToTerminationResponse(it)
            }
        })

        viewModel.replaceNumberResponse.observe(viewLifecycleOwner, Observer<DescriptionOnly> {
            progress.visibility = View.GONE
            if(it==null){
                activity?.onBackPressed()
            } else {
                // The chosen number is saved under "PHONE" before moving to the success screen, so
                // later screens read the new number.
                SharedPrefs.setString(baseContext, "PHONE", viewModel.selectedNumber)
                viewModel.transferToChangeNumberSuccess(baseContext, it)
            }
        })

        viewModel.transferNumberResponse.observe(viewLifecycleOwner, Observer<DescriptionOnly> {
            progress.visibility = View.GONE
            if(it==null){
                activity?.onBackPressed()
            } else {
                viewModel.transferToChangeNumberSuccess(baseContext, it)
            }
        })

        viewModel.sentSMSCodeResponse.observe(viewLifecycleOwner, Observer<TokenResponse> {
            if(it==null){
                progress.visibility = View.GONE
                smsField.setText("")
            } else {
                // A required app version above 124 means this build is outdated
                val version = it.android
                // For example, android = 125 shows the update dialog, while 124 or null does
                // nothing here, and the progress view is left unchanged in that case.
                if((version!=null) && (version >124)){
                    progress.visibility = View.GONE
                    AlertDialogs.showUpdateRequired(baseContext)
                }
            }
        })

        viewModel.orderResponse.observe(viewLifecycleOwner, Observer<Order?> {
            progress.visibility = View.GONE
            // An order without a username counts as a failure, just like a null order.
            if(it==null||it.username==null){
                activity?.onBackPressed()
            } else {
                viewModel.transferToForm(baseContext, it)
            }
        })

        viewModel.ordersListResponse.observe(viewLifecycleOwner, Observer<List<Order>> {
            progress.visibility = View.GONE
        })

        viewModel.orderUpdateResponse.observe(viewLifecycleOwner, Observer<Order?> {
            progress.visibility = View.GONE
            if(it==null){
                activity?.onBackPressed()
            } else {
                viewModel.transferToNumberType(baseContext)
            }
        })
    }

    private fun bindResend(view: View) {
        resendCodeText = view.findViewById(R.id.resend_code)
        resendCodeText.setOnClickListener {
            // Taps do nothing while isResendAvailable is false; after a new request,
            // startResendTime receives both text views for the resend countdown.
            if(viewModel.isResendAvailable){
                viewModel.receiveSMSByType(progress)
                viewModel.startResendTime(baseContext, resendCodeText, resendLimitText)
            }
        }
    }


    private fun bindSMS(view: View) {
        smsField = view.findViewById(R.id.sms)
        smsField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val otpLength = 4
                // Only a length of exactly four sends the code. Pasting "12345" does nothing, and
                // setText from onOTPReceived also fires this watcher, so an auto-filled code is
                // sent the same way.
                if (s.length == otpLength) {
                    progress.visibility = View.VISIBLE
                    viewModel.sendSMSByType(smsField.text.toString())
                    DMVNOApp.hideKeyboard(activity, smsField)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }



    // onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val appCompatActivity  = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.hide()
        val view = inflater.inflate(R.layout.fragment_sms, container, false)
        // The view model is scoped to the fragment, not to its view, so it can outlive a recreated
        // view. This is why an old receiver may still exist when the next line runs.
        viewModel = ViewModelProvider(this).get(SMSViewModel::class.java)
        smsBroadcastReceiver?.let { activity?.unregisterReceiver(it) }
        smsBroadcastReceiver = SmsBroadcastReceiver()
        bindViews(view)
        bindToolbar(view)
        bindSMS(view)
        bindResend(view)
        bindViewModel()
        // The listener is attached only after smsField is bound, so onOTPReceived can safely write
        // to it.
        smsBroadcastReceiver?.setOtpListener(this)
        viewModel.showSoftKeyboard(baseContext, smsField)
        viewModel.initBasicVariables(arguments)
        viewModel.initFirebaseIdListener(activity)
        viewModel.startSMSListener(baseContext)
        viewModel.initSMSReceiver(activity, smsBroadcastReceiver)
        viewModel.receiveSMSByType(progress)
        descriptionText.text = getString(R.string.sms_description, viewModel.phone)


        // The resend link appears 10000 ms (10 seconds) after the view is created.
        resendCodeText.postDelayed({
            resendCodeText.visibility = View.VISIBLE
        },10000)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled, and the receiver that initSMSReceiver registered on the activity
        // is removed when the fragment itself is destroyed.
        viewModel.timer?.cancel()
        activity?.unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * A timeout is ignored, so the resend link stays the only way to ask for a new code.
     */
    override fun onOTPTimeOut() {

    }

    override fun onOTPReceived(otp: String) {
        // Non-digits are stripped and the first four digits are kept. For example, "Code: 12 34
        // 56" becomes "123456" and then "1234", which fills the field and sets off the watcher.
        val code = otp.replace("\\D+".toRegex(), "")
        val myotp = code.substring(0,4)
        smsField.setText(myotp)
    }

}
