/*
 * Exception whose message the caller supplies; it defaults to null.
 */
package com.mivodor.sdk.networking.data.model

data class ApiException(
    override val message: String? = null
) : Exception()
