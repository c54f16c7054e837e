/*
 * Declares changing a subscriber's tariff by id, answered with a ResponseBody, and fetching tariff
 * data with a LanguageRequest, answered with a NotificationsResponse.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model3.LanguageRequest
import com.solvarel.dmvno.model.response.NotificationsResponse
import okhttp3.ResponseBody

interface TariffRepository {
    fun changeTariff(view: View?, subscriber: String?, tariffId: Int?): LiveData<ResponseBody>
    fun fetchTariff(view: View?, subscriber: String?, requestBody: LanguageRequest?): LiveData<NotificationsResponse>
}
