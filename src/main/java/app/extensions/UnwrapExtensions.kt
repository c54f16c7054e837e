/*
 * Runs a suspending API call and turns its failures into domain exceptions. An HTTP error body is
 * parsed as ApiErrorResponse and mapped by its code string. Host-lookup failures and socket
 * timeouts become NoConnectionException, and any other exception is rethrown unchanged.
 */
package app.extensions

import app.network.model.ApiErrorResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.dmvno_domain.exceptions.UnauthorizedException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun <T> unwrapApiCall(block: suspend () -> T): T = try {
    block()
} catch (e: Exception) {
    if (e is HttpException) {
        var errorResponse: ApiErrorResponse?
        try {
            // A missing response or error body leaves errorResponse null, which ends in a
            // BackendException with no message; a malformed JSON body throws a message-less
            // BackendException here.
            errorResponse = e.response()?.errorBody()?.charStream()?.let { responseReader ->
                GsonBuilder().create().fromJson(responseReader, ApiErrorResponse::class.java)
            }
        } catch (ex: JsonSyntaxException) {
            throw BackendException()
        }
        // The text field takes priority over the first entry of errors; when both are absent the
        // message is null.
        val errorMessage = errorResponse?.text?.toDomain() ?: errorResponse?.errors?.firstOrNull()?.message?.toDomain()
        when (val code = errorResponse?.code) {
            null -> {
                throw BackendException(errorMessage)
            }
            else -> {
                // This is a substring match, so any code containing "401" is treated as
                // unauthorized, and it is checked before "423".
                if (code.contains("401")) {
                    throw UnauthorizedException(errorMessage)
                }
                if(code.contains("423")) {
                    throw SimCardsRunOutException(errorMessage)
                }
                throw BackendException(errorMessage)
            }
        }
    } else if (e is UnknownHostException) {
        throw NoConnectionException()
    } else if(e is SocketTimeoutException) {
        throw NoConnectionException()
    } else {
        throw e
    }
}
