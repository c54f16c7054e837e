/*
 * Serializable root of the dashboard data, identified by the constructor id, that nests services,
 * bundles, sebMember, sebOwner, roaming, country, state and status objects. Every field but id
 * starts null and is set afterwards, so readers must handle any of them missing.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.family.SebOwner
import com.solvarel.dmvno_domain.entities.roaming.Country
import com.solvarel.dmvno_domain.entities.roaming.Roaming
import java.io.Serializable

class DashboardInfo(
    var id: String?
) : Serializable {
    var currentTime: String? = null
    var state: State? = null
    var country: Country? = null
    var balance: Double? = null
    var balanceName: Description? = null
    var nps: Nps? = null
    var services: List<Service>? = null
    var bundles: List<DashboardBundle>? = null
    var sebMember: SebMember? = null
    var roaming: Roaming? = null
    var status: Status? = null
    var sebOwner: SebOwner? = null
    var sebOwnerUrl: Description? = null
    var topUpAmount: Double? = null
}
