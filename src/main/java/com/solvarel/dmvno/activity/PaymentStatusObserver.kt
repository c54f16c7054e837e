/*
 * Forwards each non-null payment status to the view model's registration pay handler, with the
 * activity placed before the progress view, the reverse of the account-pay status observer.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.PaymentStatus

internal class PaymentStatusObserver(private val activity: AccountPayActivity) :
    Observer<PaymentStatus> {
    override fun onChanged(status: PaymentStatus?) {
        if (status != null) {
            (activity.getViewModel()!!).handleRegistrationPayStatusResponse(activity, activity.getProgress()!!, status)
        }
    }
}
