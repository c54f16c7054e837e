/*
 * Serializable leftover figures for one bundle type, listed under SebMember.bundles; every field
 * starts null.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class MemberBundle : Serializable {
    var type: String? = null
    var typeName: Description? = null
    var leftover: Double? = null
    var leftoverUnit: String? = null
    var leftoverRounded: Description? = null
}
