/*
 * Keeps an access token and an encLogin string together as one value.
 */
package com.mivodor.sdk.networking.data.model

data class MivodorTokenStorage(
    val accessToken: String,
    val encLogin: String
)
