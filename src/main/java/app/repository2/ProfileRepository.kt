package app.repository2

import app.account.Profile

/**
 * Репозиторий для работы с профилем абонента.
 */
interface ProfileRepository {
	/** Загружает данные профиля пользователя. */
	suspend fun fetchProfile(): Profile?

	/*
	 * The account's own profile and sign-in by password; phone is the signed-in number (PHONE).
	 */
	suspend fun isPasswordSet(phone: String): Boolean

	suspend fun signIn(phone: String, password: String): com.solvarel.dmvno.model.response.TokenResponse

	suspend fun setPassword(password: String, oldPassword: String?): okhttp3.ResponseBody

	suspend fun fetchPersonalProfile(): app.model.account.ProfileEntity

	suspend fun updateProfile(fields: Map<String, String?>): app.model.account.ProfileEntity

	suspend fun fetchProfileImages(kind: String): List<com.solvarel.dmvno_domain.entities.user.YOImage>

	suspend fun uploadProfileImage(jpeg: ByteArray): com.solvarel.dmvno_domain.entities.user.YOImage

	suspend fun fetchLinkedAccounts(): List<String>

	suspend fun linkAccount(provider: String, token: String?): List<String>

	suspend fun unlinkAccount(provider: String): okhttp3.ResponseBody

	suspend fun fetchDeletionReasons(): List<com.solvarel.dmvno_domain.entities.Description>

	/** The pending deletion, or null when none is pending. */
	suspend fun fetchDeletion(): app.model.account.DeletionEntity?

	suspend fun requestDeletion(reason: String?): app.model.account.DeletionEntity

	suspend fun cancelDeletion()

	/** A chat token for a guest who gives a name and phone. */
	suspend fun chatSignIn(name: String, phone: String): String?

	/** Joins the fan's id (kept from before sign-in) to the signed-in account. */
	suspend fun sendFanUuid(uuid: String): okhttp3.ResponseBody
}
