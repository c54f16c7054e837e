/*
 * Reads invited users from the Realm store and splits them by status into two LiveData lists that
 * the fragment observes.
 */
package com.solvarel.dmvno.referral.statistics

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils.InvitedUserStore
import com.solvarel.dmvno.model.promo.InvitedUserView
import com.solvarel.dmvno.viewmodel.BaseViewModel

class ReferralStatisticsViewModel(application: Application): BaseViewModel(application), ReferralStatisticsViewModelContract {

    val acceptedInvites = MutableLiveData<List<InvitedUserView>>()
    val pendingInvites = MutableLiveData<List<InvitedUserView>>()

    /**
     * The lists are read once, when the view model is created; nothing here reloads them later.
     */
    init {
        acceptedInvites.value = InvitedUserStore.loadInvitedUsersByStatus(getRealm(), "ACTIVATED")
        pendingInvites.value = InvitedUserStore.loadInvitedUsersByStatus(getRealm(), "NOT_ACTIVATED")
    }
}
