/*
 * Each test hands unwrapApiCall, or a repository's apiCall, a block that throws, then checks which
 * exception comes out and what text it took from the error body. The bodies cover a top-level text
 * object, an errors array, plain HTML and a bare message field.
 */
package app.extensions

import app.network.repository.base.BaseRepository
import com.mivodor.sdk.networking.data.model.Result2
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.dmvno_domain.exceptions.UnauthorizedException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

/**
 * How unwrapApiCall turns a failed call into the domain exceptions the screens tell
 * apart, for error bodies shaped as the servers send them ({code, text{en,ru,kk}} or errors[]).
 */
class UnwrapApiCallTest {

    /**
     * Runs unwrapApiCall in runBlocking with a block that throws the given error, asserts that the
     * given type is thrown, and returns the thrown value typed for further checks.
     */
    private fun <T : Throwable> failure(type: Class<T>, error: Exception): T =
        assertThrows(type) { runBlocking { unwrapApiCall<Unit> { throw error } } }

    /**
     * A Retrofit HttpException whose error response has this status and a JSON-typed body.
     */
    private fun http(status: Int, body: String) =
        HttpException(Response.error<Unit>(status, ResponseBody.create(MediaType.get("application/json"), body)))

    @Test
    fun errorBodiesBecomeDomainExceptionsWithTheServersText() {
        val expired = failure(UnauthorizedException::class.java, http(401, """{"code":"401","text":{"en":"Session expired"}}"""))
        assertEquals("Session expired", expired.description!!.english)

        // The kk entry of text fills the description's kazakh field.
        val ended = failure(SimCardsRunOutException::class.java, http(423, """{"code":"423","text":{"en":"SIM cards have run out","kk":"SIM-карталар таусылды"}}"""))
        assertEquals("SIM-карталар таусылды", ended.description!!.kazakh)

        // With no top-level text, the message inside errors[] fills the description.
        val refused = failure(BackendException::class.java, http(409, """{"code":"409","errors":[{"message":{"en":"No pending request"}}]}"""))
        assertEquals("No pending request", refused.description!!.english)

        // A body that is not JSON still gives a BackendException, only without a description.
        assertNull(failure(BackendException::class.java, http(502, "<html>Bad gateway</html>")).description)
    }

    @Test
    fun timeoutIsNoConnection() {
        failure(NoConnectionException::class.java, SocketTimeoutException())
    }

    @Test
    fun aRepositoryErrorKeepsTheServersMessage() {
        // apiCall returns Result2.Error instead of throwing, and a body's bare message field
        // becomes the exception's message.
        val result = runBlocking { object : BaseRepository() {}.apiCall<Unit> { throw http(404, """{"message":"Hotspot not found"}""") } }
        assertEquals("Hotspot not found", (result as Result2.Error).exception.message)
    }
}
