/*
 * Holds one hub category as an immutable, Serializable value: its cover, id, title id, its list of
 * containers and a set of type flags.
 */
package com.solvarel.dmvno_domain.entities.hub

import java.io.Serializable

/**
 * Every nullable flag defaults to null, which stays distinct from false. Only isOnlyAuth defaults
 * to false and can never be null.
 */
data class YoCategorySdk(
    val categoryDuelType: String? = null,
    val cover: String,
    val id: String,
    val isDuels: Boolean? = null,
    val isGameSingle: Boolean? = null,
    val isGameType: Boolean? = null,
    val isLive: Boolean? = null,
    val isLiveSingle: Boolean? = null,
    val isMap: Boolean? = null,
    val isMovieOrVideo: Boolean? = null,
    val isOnlyAuth: Boolean = false,
    val isPaid: Boolean? = null,
    val isPlaylist: Boolean? = null,
    val isRadio: Boolean? = null,
    val isSingleContainer: Boolean? = null,
    val isTutorial: Boolean? = null,
    val listContainers: List<YoContainerSdk>,
    val titleId: String
) : Serializable
