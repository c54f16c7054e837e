/*
 * Declares the eSIM calls. A cost lookup needs only a Context, and three changes for a subscriber
 * answer with a raw ResponseBody. Two of those changes also take a service id.
 */
package com.solvarel.dmvno.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.esim.ESIMCost
import okhttp3.ResponseBody

interface EsimRepository {
    fun getEsimCost(context: Context): LiveData<ESIMCost>
    fun deactivateEsim(context: Context, subscriber: String?, serviceId: Int?): LiveData<ResponseBody>
    fun activateEsim(context: Context, subscriber: String?, serviceId: Int?): LiveData<ResponseBody>
    fun removeEsim(context: Context, subscriber: String?): LiveData<ResponseBody>
}
