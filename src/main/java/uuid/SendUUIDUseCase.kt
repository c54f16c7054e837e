package uuid

import app.preferences.AppPreferences
import app.repository2.ProfileRepository

/**
 * Hands the fan's id (USER_UUID, kept while the app was used without an account) to the account
 * just signed in, so what the fan did joins it. Without a kept id nothing is sent.
 */
class SendUUIDUseCase(private val profileRepository: ProfileRepository) {

    suspend fun execute() {
        val uuid = AppPreferences.getString2("USER_UUID")
        if (!uuid.isNullOrEmpty()) profileRepository.sendFanUuid(uuid)
    }
}
