/*
 * Declares a profile fetch for a subscriber, answered with a raw ResponseBody.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface ProfileRepository {
    fun fetchProfile(subscriber: String?): LiveData<ResponseBody>
}
