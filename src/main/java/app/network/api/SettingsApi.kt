/*
 * Declares the Retrofit calls for account settings, password sign-in, the profile and its images,
 * linked accounts, account deletion, chat sign-in and the fan id. Most calls key the account by
 * phone in the path. The password-state check instead sends the phone as a query parameter, and
 * sign-in, deletion reasons, profile images and chat sign-in carry no phone at all. Calls with no
 * useful answer return a raw ResponseBody, and the rest are parsed into the named types.
 */
package app.network.api

import app.model.settings.Settings
import app.model.account.DeletionEntity
import app.model.account.PasswordState
import app.model.account.ProfileEntity
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.user.YOImage
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingsApi {
    /**
     * Settings are fetched per phone and parsed as Settings.
     */
    @GET("/account/{phone}/settings")
    suspend fun getSettings(@Path("phone") phone: String): Settings

    /*
     * The account's own profile and sign-in by password (the other-version login and profile
     * screens).
     */
    @GET("/user/password-set")
    suspend fun getPasswordState(@Query("phone") phone: String): PasswordState

    /**
     * The credentials map becomes the request body, and the reply is parsed as TokenResponse.
     */
    @POST("/user/sign-in")
    suspend fun signIn(@Body credentials: Map<String, String?>): TokenResponse

    @PUT("/account/{phone}/password")
    suspend fun setPassword(@Path("phone") phone: String, @Body passwords: Map<String, String?>): ResponseBody

    @GET("/account/{phone}/profile")
    suspend fun getProfile(@Path("phone") phone: String): ProfileEntity

    @PATCH("/account/{phone}/profile")
    suspend fun updateProfile(@Path("phone") phone: String, @Body fields: Map<String, String?>): ProfileEntity

    /** kind is avatars or wallpapers. */
    @GET("/profile/{kind}")
    suspend fun getProfileImages(@Path("kind") kind: String): List<YOImage>

    /**
     * This is a multipart request. The part takes its own name and content type from
     * MultipartBody.Part, and the stored image comes back as YOImage.
     */
    @Multipart
    @POST("/account/{phone}/profile/image")
    suspend fun uploadProfileImage(@Path("phone") phone: String, @Part file: MultipartBody.Part): YOImage

    @GET("/account/{phone}/linked-accounts")
    suspend fun getLinkedAccounts(@Path("phone") phone: String): List<String>

    /**
     * linkAccount posts a map and is answered with a list of strings. unlinkAccount removes one
     * provider named in the path on the same base path.
     */
    @POST("/account/{phone}/linked-accounts")
    suspend fun linkAccount(@Path("phone") phone: String, @Body link: Map<String, String?>): List<String>

    @DELETE("/account/{phone}/linked-accounts/{provider}")
    suspend fun unlinkAccount(@Path("phone") phone: String, @Path("provider") provider: String): ResponseBody

    @GET("/deletion-reasons")
    suspend fun getDeletionReasons(): List<Description>

    @GET("/account/{phone}/deletion")
    suspend fun getDeletion(@Path("phone") phone: String): DeletionEntity

    /**
     * The same deletion path is read by GET, requested by POST with a reason map and cancelled by
     * DELETE.
     */
    @POST("/account/{phone}/deletion")
    suspend fun requestDeletion(@Path("phone") phone: String, @Body reason: Map<String, String?>): DeletionEntity

    @DELETE("/account/{phone}/deletion")
    suspend fun cancelDeletion(@Path("phone") phone: String): ResponseBody

    @POST("/chat/sign-in")
    suspend fun chatSignIn(@Body guest: Map<String, String?>): Map<String, String>

    /** The fan's id (from before sign-in) joins the signed-in account; body: uuid. */
    @POST("/account/{phone}/fan")
    suspend fun sendFanUuid(@Path("phone") phone: String, @Body fan: Map<String, String?>): ResponseBody
}
