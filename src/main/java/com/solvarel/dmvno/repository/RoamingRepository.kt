/*
 * Declares the roaming calls. A status lookup sends a RatingFeedback and returns a TextLink,
 * activation sends only that request, and deactivation takes a password and a notification id.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model3.RatingFeedback
import com.solvarel.dmvno.model.response.TextLink
import okhttp3.ResponseBody

interface RoamingRepository {
    fun getRoamingStatus(subscriber: String?, requestData: RatingFeedback?): LiveData<TextLink>
    fun activateRoaming(requestData: RatingFeedback?): LiveData<ResponseBody>
    fun deactivateRoaming(subscriber: String?, password: String?, notificationId: Int?): LiveData<ResponseBody>
}
