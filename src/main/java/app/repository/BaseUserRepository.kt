/*
 * Implements the profile repository over the settings API, with every call wrapped in
 * unwrapApiCall. Most endpoints take the stored PHONE value, which is read again on each use, so a
 * change of number applies to later calls. Only fetchProfile checks the access token first, and
 * only fetchDeletion turns a particular HTTP status into a result.
 */
package app.repository

import android.text.TextUtils
import app.AppHolder
import app.account.Profile
import app.extensions.unwrapApiCall
import app.network.api.SettingsApi
import app.preferences.AppPreferences
import app.repository2.ProfileRepository
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BaseUserRepository : ProfileRepository {

    private val userApi: SettingsApi by AppHolder.koin.inject()

    /**
     * Returns null without a network call when ACCESS_TOKEN is null or empty; a missing PHONE is
     * sent as an empty string.
     */
    override suspend fun fetchProfile(): Profile? {
        val authToken = AppPreferences.getString2("ACCESS_TOKEN")
        if (TextUtils.isEmpty(authToken)) return null

        val msisdn: String = AppPreferences.getString2("PHONE") ?: ""
        return unwrapApiCall { userApi.getSettings(msisdn).toProfileModel() }
    }

    /**
     * Read from preferences on every access, not cached; an absent value becomes an empty string.
     */
    private val phone: String get() = AppPreferences.getString2("PHONE") ?: ""

    /**
     * The parameter shadows the phone property, so the caller's number is used; a null
     * isPasswordSet in the response counts as false.
     */
    override suspend fun isPasswordSet(phone: String) = unwrapApiCall { userApi.getPasswordState(phone).isPasswordSet == true }

    override suspend fun signIn(phone: String, password: String) =
            unwrapApiCall { userApi.signIn(mapOf("username" to phone, "password" to password)) }

    override suspend fun setPassword(password: String, oldPassword: String?) =
            unwrapApiCall { userApi.setPassword(phone, mapOf("password" to password, "oldPassword" to oldPassword)) }

    override suspend fun fetchPersonalProfile() = unwrapApiCall { userApi.getProfile(phone) }

    override suspend fun updateProfile(fields: Map<String, String?>) = unwrapApiCall { userApi.updateProfile(phone, fields) }

    override suspend fun fetchProfileImages(kind: String) = unwrapApiCall { userApi.getProfileImages(kind) }

    /**
     * Sends the bytes as an image/jpeg multipart part named "file" with file name profile.jpg.
     */
    override suspend fun uploadProfileImage(jpeg: ByteArray) = unwrapApiCall {
        val body = RequestBody.create(MediaType.parse("image/jpeg"), jpeg)
        userApi.uploadProfileImage(phone, MultipartBody.Part.createFormData("file", "profile.jpg", body))
    }

    override suspend fun fetchLinkedAccounts() = unwrapApiCall { userApi.getLinkedAccounts(phone) }

    override suspend fun linkAccount(provider: String, token: String?) =
            unwrapApiCall { userApi.linkAccount(phone, mapOf("provider" to provider, "token" to token)) }

    override suspend fun unlinkAccount(provider: String) = unwrapApiCall { userApi.unlinkAccount(phone, provider) }

    override suspend fun fetchDeletionReasons() = unwrapApiCall { userApi.getDeletionReasons() }

    /**
     * A 404 yields null; any other HTTP error is rethrown into unwrapApiCall.
     */
    override suspend fun fetchDeletion() = unwrapApiCall {
        try {
            userApi.getDeletion(phone)
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 404) null else throw e
        }
    }

    override suspend fun requestDeletion(reason: String?) = unwrapApiCall { userApi.requestDeletion(phone, mapOf("reason" to reason)) }

    override suspend fun cancelDeletion() {
        unwrapApiCall { userApi.cancelDeletion(phone) }
    }

    /**
     * Uses the given phone rather than the stored one and returns only the value under the "token"
     * key of the response.
     */
    override suspend fun chatSignIn(name: String, phone: String) =
            unwrapApiCall { userApi.chatSignIn(mapOf("name" to name, "phone" to phone))["token"] }

    override suspend fun sendFanUuid(uuid: String) = unwrapApiCall { userApi.sendFanUuid(phone, mapOf("uuid" to uuid)) }
}
