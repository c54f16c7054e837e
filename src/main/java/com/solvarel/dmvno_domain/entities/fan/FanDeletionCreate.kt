/*
 * Serializable value naming an account, its id and the reason for deleting it.
 */
package com.solvarel.dmvno_domain.entities.fan

import java.io.Serializable

data class FanDeletionCreate(
    val id: Int,
    val account: String,
    val deletionReason: String
) : Serializable
