/*
 * Declares one fetch that sends a JSON body string with a subscriber, phone and context.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface RequestRepository {
    fun fetch(subscriber: String?, phone: String?, context: String?, requestBodyJson: String?): LiveData<ResponseBody>
}
