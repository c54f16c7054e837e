package app.repository

import android.text.TextUtils
import app.AppHolder
import app.account.Profile
import app.extensions.unwrapApiCall
import app.network.api.SettingsApi as UserApi
import app.preferences.AppPreferences
import app.repository2.ProfileRepository

class BaseUserRepository : ProfileRepository {

    private val userApi: UserApi by AppHolder.koin.inject()

    override suspend fun fetchProfile(): Profile? {
        val authToken = AppPreferences.getString2("ACCESS_TOKEN")
        // Without an access token this returns null and makes no network request.
        if (TextUtils.isEmpty(authToken)) return null

        // A missing PHONE is sent to the API as an empty string.
        val msisdn: String = AppPreferences.getString2("PHONE") ?: ""
        return unwrapApiCall { userApi.getSettings(msisdn).toProfileModel() }
    }
}
