/*
 * Ignores broadcasts other than the SMS Retriever action and reads the Status from the extras. On
 * success it passes the message text to the one listener held in otpListener; on timeout it
 * reports the timeout. Setting a listener through either interface replaces that single field.
 * Missing extras, other status codes, and a success with no message are all dropped without a
 * callback.
 */
package com.solvarel.dmvno.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast that SMSViewModel registers for and hands the message text,
 * or the retriever's timeout, to the listener.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Only one listener at a time; while it is null, received broadcasts do nothing.
     */
    private var otpListener: OtpListener? = null

    fun setOtpListener(otpListener: OtpListener?) {
        this.otpListener = otpListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        // A missing or non-Status value ends handling here.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) otpListener?.onOTPReceived(message)
            }
            CommonStatusCodes.TIMEOUT -> otpListener?.onOTPTimeOut()
        }
    }

    interface OtpListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }

    /** The same listener under the names of the other-version screens. */
    interface OtpReceivedInterface {
        fun onOtpReceived(otp: String)
        fun onTimeout()
    }

    /**
     * Null clears the listener. Otherwise the listener is wrapped in an OtpListener that forwards
     * each call to the matching method.
     */
    fun setOtpReceivedInterface(listener: OtpReceivedInterface?) = setOtpListener(listener?.let {
        object : OtpListener {
            override fun onOTPReceived(otp: String) = it.onOtpReceived(otp)
            override fun onOTPTimeOut() = it.onTimeout()
        }
    })
}
