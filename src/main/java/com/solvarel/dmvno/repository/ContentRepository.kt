/*
 * Declares one submission of a NewNumberRequest for a subscriber, answered with a raw
 * ResponseBody; both arguments may be null.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model3.NewNumberRequest
import okhttp3.ResponseBody

interface ContentRepository {
    fun submit(subscriber: String?, requestData: NewNumberRequest?): LiveData<ResponseBody>
}
