/*
 * Describes a radio station where only nameStation is required; metadataTrack and state are var,
 * so they can be reassigned on an existing instance.
 */
package com.solvarel.dmvno_domain.entities.radio

import java.io.Serializable

data class YoRadioStation(
    val countListeners: Int?,
    val cover: String?,
    val id: String?,
    var metadataTrack: YOMetadataTrackRadio?,
    val nameStation: String,
    val stationSummary: String?,
    val streamUrl: String?,
    val tags: List<String>?,
    val trackCover: String?,
    var state: State?
) : Serializable
