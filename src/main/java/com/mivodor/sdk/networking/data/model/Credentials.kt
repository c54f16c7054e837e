package com.mivodor.sdk.networking.data.model

/**
 * The name the app's side gives the SDK session token (access token and encLogin).
 */
typealias Credentials = MivodorTokenStorage
