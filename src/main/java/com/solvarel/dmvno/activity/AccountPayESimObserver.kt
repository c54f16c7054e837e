/*
 * Hides the progress view on each emitted response body; only a non-null body triggers the view
 * model's eSIM replace status transfer for the activity.
 */
package com.solvarel.dmvno.activity

import android.view.View
import androidx.lifecycle.Observer
import okhttp3.ResponseBody

internal class AccountPayESimObserver(private val activity: AccountPayActivity) :
    Observer<ResponseBody> {
    override fun onChanged(response: ResponseBody?) {
        (activity.getProgress()!!).visibility = View.GONE
        if (response != null) {
            (activity.getViewModel()!!).transferToESIMReplaceStatus(activity)
        }
    }
}
