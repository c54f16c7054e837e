package app.repository2

import app.account.Account
import app.account.Charge2
import app.localization.LocalizedString

/**
 * Репозиторий для работы со счетами абонента.
 */
interface AccountRepository {
	
	suspend fun fetchAccounts(): List<Account>
	
	/**
	 * Here serviceId and message may be null, unlike createService, which requires message as a
	 * string.
	 */
	suspend fun verifyAccount(
		accountId   : String,
		serviceId   : Int?,
		message     : String?
	) : Boolean
	
	suspend fun createService(
		accountId   : String,
		serviceId   : String?,
		message     : String
	) : LocalizedString?
	
	suspend fun suspendService(
		accountId   : String,
		serviceId   : Int
	) : LocalizedString?
	
	suspend fun resumeService(
		accountId   : String,
		serviceId   : Int
	) : LocalizedString?
	
	suspend fun fetchService(
		accountId   : String,
		serviceId   : Int
	) : LocalizedString?
	
	/**
	 * Returns the charge as Charge2, not a LocalizedString like the other service calls.
	 */
	suspend fun fetchBalance(
		accountId   : String,
		serviceId   : Int
	) : Charge2
}
