/*
 * Success carries data and Error an exception; Error fits any Result2 through Nothing.
 */
package com.mivodor.sdk.networking.data.model

sealed class Result2<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()
}
