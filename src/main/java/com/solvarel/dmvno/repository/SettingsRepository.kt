/*
 * Declares the settings calls for a subscriber. Two reads return Settings. A flag update with two
 * Booleans, a FAQ question fetch and a DeviceRequest send are each answered with a raw
 * ResponseBody.
 */
package com.solvarel.dmvno.repository

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.model3.DeviceRequest
import okhttp3.ResponseBody

interface SettingsRepository {
    fun getSettings(view: View?, subscriber: String?): LiveData<Settings>
    /**
     * Unlike the other settings calls, this one takes a Context instead of a View.
     */
    fun fetchFaq(context: Context, subscriber: String, question: String): LiveData<ResponseBody>
    fun getSettingsDetails(view: View, subscriber: String): LiveData<Settings>
    fun updateFlags(view: View, subscriber: String, wfbFlag: Boolean, roamingFlag: Boolean): LiveData<ResponseBody>
    fun fetchWithOption(view: View?, subscriber: String?, requestBody: DeviceRequest?): LiveData<ResponseBody>
}
