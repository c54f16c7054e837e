/*
 * Describes a settlement with an optional id and code plus Description-typed name and description,
 * all nullable and serializable.
 */
package com.solvarel.dmvno_domain.entities.orders

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

data class Settlement(
    val id: Int?,
    val name: Description?,
    val description: Description?,
    val code: String?,
) : Serializable
