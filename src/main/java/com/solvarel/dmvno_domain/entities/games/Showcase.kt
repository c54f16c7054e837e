/*
 * Serializable holder of nullable, mutable showcase fields; it is not a data class, so equality is
 * by reference.
 */
package com.solvarel.dmvno_domain.entities.games

import com.solvarel.dmvno_domain.entities.Description

import java.io.Serializable

class Showcase(
    var id: String?,
    var thumbnailUrl: String?,
    var url: String?,
    var title: Description?,
    var desc: Description?,
    var category: Description?
) : Serializable
