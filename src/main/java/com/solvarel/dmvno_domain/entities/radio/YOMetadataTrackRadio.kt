/*
 * Carries the metadata of a station's current track, with every field non-null, including listener
 * count and tags.
 */
package com.solvarel.dmvno_domain.entities.radio

import java.io.Serializable

data class YOMetadataTrackRadio(
    val album: String,
    val artist: String,
    val countListeners: Int,
    val coverTrack: String,
    val duration: Int,
    val nameTrack: String,
    val stationId: String,
    val tags: List<String>,
    val titleArtistTrack: String
) : Serializable
