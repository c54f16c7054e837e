/*
 * Declares two requests for a subscriber that take a Context rather than a View. One answers with
 * an EmptyModel and the other with a PromoInfo.
 */
package com.solvarel.dmvno.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.response.EmptyModel
import com.solvarel.dmvno.model.response.PromoInfo

interface DirectoryRepository {
    fun fetchFirst(context: Context, subscriber: String): LiveData<EmptyModel>
    fun fetchSecond(context: Context, subscriber: String): LiveData<PromoInfo>
}
