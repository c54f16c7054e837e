/*
 * Declares sending a subscriber's notification request as a type and a value.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface NotificationRepository {
    fun sendNotification(subscriber: String, requestType: String, value: String): LiveData<ResponseBody>
}
