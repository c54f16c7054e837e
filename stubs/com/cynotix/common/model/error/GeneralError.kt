/*
 * Stand-in for the media SDK's error body model (com.cynotix.common.model.error.GeneralError, not
 * held): the fields that GeneralErrorDeserilizer fills from invalid_params and localization_code,
 * each in the shape (text, map or list) the server sent.
 */
package com.cynotix.common.model.error

data class GeneralError(
    val invalidParamsText: String? = null,
    val invalidParamsMap: Map<String, String>? = null,
    val invalidParamsList: List<String>? = null,
    val localizationCodeText: String? = null,
    val localizationCodeMap: Map<String, String>? = null,
    val localizationCodeList: List<String>? = null
)
