/*
 * Declares one action call for a subscriber, answered with a raw ResponseBody through LiveData.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface ActionRepository {
    fun perform(view: View?, subscriber: String?): LiveData<ResponseBody>
}
