/*
 * A Serializable trio of timestamps, any of which may be null.
 */
package com.solvarel.dmvno_domain.entities.hub

import java.io.Serializable
import java.util.Date

data class YoDateTimer(
    val activatedDate: Date?,
    val endedDate: Date?,
    val startedDate: Date?
) : Serializable
