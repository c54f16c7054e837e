/*
 * Forwards each non-null payment status to the view model's account-pay handler; it never touches
 * the progress view itself but hands it over with the activity.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.PaymentStatus

internal class AccountPayStatusObserver(private val activity: AccountPayActivity) :
    Observer<PaymentStatus> {
    override fun onChanged(status: PaymentStatus?) {
        if (status != null) {
            (activity.getViewModel()!!).handleAccountPayStatusResponse(activity.getProgress()!!, activity, status)
        }
    }
}
