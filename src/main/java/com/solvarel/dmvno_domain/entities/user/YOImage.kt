/*
 * Serializable image reference; nullable id and url both count in equality.
 */
package com.solvarel.dmvno_domain.entities.user

import java.io.Serializable

data class YOImage(
    val id: String?,
    val url: String?
) : Serializable
