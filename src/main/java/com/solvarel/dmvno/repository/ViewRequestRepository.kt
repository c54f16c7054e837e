/*
 * Declares one fetch for a subscriber with a context, request type and value. It needs a non-null
 * View.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface ViewRequestRepository {
    fun fetch(view: View, subscriber: String, context: String?, requestType: String?, value: String?): LiveData<ResponseBody>
}
