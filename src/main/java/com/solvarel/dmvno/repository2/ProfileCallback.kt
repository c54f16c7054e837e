/*
 * Replaces the stored invited users with the list from a PromoInfo response, then publishes the
 * response. On error it shows a toast through ErrorHandler and publishes null.
 */
package com.solvarel.dmvno.repository2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.response.PromoInfo
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class ProfileCallback(
    val result: MutableLiveData<PromoInfo>,
    val context: Context
) : DisposableSingleObserver<PromoInfo>() {

    override fun onSuccess(response: PromoInfo) {
        // The store is cleared first so that it holds only this response's users. On error the old
        // list stays in place.
        RealmUtils.InvitedUserStore.clearAll()
        RealmUtils.InvitedUserStore.saveInvitedUsers(response.invitedUserViews)
        result.value = response
    }

    override fun onError(e: Throwable) {
        ErrorHandler.handleErrorWithToast(context, e, null)
        result.value = null
    }

}
