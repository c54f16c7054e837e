package com.solvarel.dmvno_domain.entities.hub

import java.io.Serializable

/**
 * Разметка контента
 */

data class YoCardContentSdk(
    val id: String,
    val isFeatured: Boolean,
    val isPlaying: Boolean,
    val paramType: YoParamTypeModuleEnum,
    val title: String,
    val typeContent: YoContentTypeModuleEnum,
    val urlCover: String
) : Serializable
