/*
 * Mutable, serializable holder for an account's status, display text, amount and progress values.
 */
package com.solvarel.dmvno_domain.entities.user

import com.solvarel.dmvno_domain.entities.Description

import java.io.Serializable

/**
 * All four properties start as null until a caller assigns them.
 */
class AccountStatus : Serializable {
    var status: String? = null
    var displayText: Description? = null
    var amount: Double? = null
    var progress: Double? = null
}
