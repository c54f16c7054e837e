/*
 * Describes the current track with every field nullable, and is Serializable for Java
 * serialization.
 */
package com.solvarel.dmvno_domain.entities.radio

import java.io.Serializable

data class YoCurrentTrack(
    val album: String?,
    val artist: String?,
    val duration: Int?,
    val thumb: String?,
    val title: String?
) : Serializable
