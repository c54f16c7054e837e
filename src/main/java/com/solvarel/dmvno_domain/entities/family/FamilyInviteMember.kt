/*
 * Serializable pair of nullable Description texts, text and description, used for a family invite.
 */
package com.solvarel.dmvno_domain.entities.family

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class FamilyInviteMember: Serializable {
    var text: Description? = null
    var description: Description? = null
}
