package app.repository2

import app.account.Profile

/**
 * Репозиторий для работы с профилем абонента.
 */
interface ProfileRepository {
	/** Загружает данные профиля пользователя. */
	suspend fun fetchProfile(): Profile?
}
