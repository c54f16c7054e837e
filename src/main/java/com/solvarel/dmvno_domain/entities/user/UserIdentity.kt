/*
 * Pairs an account string with a keycloakId; both start as null.
 */
package com.solvarel.dmvno_domain.entities.user

class UserIdentity {
    var account: String? = null
    var keycloakId: String? = null
}
