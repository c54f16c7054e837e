/*
 * Serializable member record nested in DashboardInfo.sebMember, with text fields, a multiAccount
 * flag, MemberBundle entries and product type strings, all initially null.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class SebMember : Serializable {
    var nickname: String? = null
    var account: String? = null
    var created: String? = null
    var status: String? = null
    var statusText: Description? = null
    var name: String? = null
    var url: Description? = null
    var multiAccount: Boolean? = null
    var bundles: List<MemberBundle>? = null
    var productTypes: List<String>? = null
}
