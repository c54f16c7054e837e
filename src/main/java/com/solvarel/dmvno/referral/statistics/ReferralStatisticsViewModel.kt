package com.solvarel.dmvno.referral.statistics

import android.app.Application
import androidx.lifecycle.u
import com.solvarel.dmvno.data.InvitedUserStore
import com.solvarel.dmvno.model.promo.InvitedUserView
import com.solvarel.dmvno.viewmodel.BaseViewModel

class ReferralStatisticsViewModel(application: Application): BaseViewModel(application), ReferralStatisticsViewModelContract {

    val acceptedInvites = u<List<InvitedUserView>>()
    val pendingInvites = u<List<InvitedUserView>>()

    init {
        // Both lists are loaded once, at construction. The status strings must match the stored
        // status values exactly, or the list comes back empty.
        acceptedInvites.a(InvitedUserStore.loadInvitedUsersByStatus(realm, "ACTIVATED"))
        pendingInvites.a(InvitedUserStore.loadInvitedUsersByStatus(realm, "NOT_ACTIVATED"))
    }
}
