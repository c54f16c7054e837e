/*
 * Holds one content module: its display fields, its card list, and a param string whose meaning
 * paramType gives.
 */
package com.solvarel.dmvno_domain.entities.hub

import java.io.Serializable

data class YoModuleSdk(
    val cover: String,
    val description: String,
    val id: String,
    val isFeatured: Boolean,
    val isHorizontalList: Boolean,
    val listCards: List<YoCardContentSdk>,
    val param: String,
    val paramType: YoParamTypeModuleEnum,
    val titleId: String,
    val type: YoContentTypeModuleEnum
) : Serializable
