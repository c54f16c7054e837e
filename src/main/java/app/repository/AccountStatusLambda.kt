package app.repository

import app.account.Charge2 as AccountStatus

/**
 * Always maps the whole response to AccountStatus; there is no null result here.
 */
internal class AccountStatusLambda(private val outer: BaseAccountsRepository, private val phoneNumber: String, private val requestCode: Int) :
    suspend () -> AccountStatus {
    override suspend fun invoke(): AccountStatus = outer.accountsApi.getRegistrationActivation(
        phone = phoneNumber,
        orderId = requestCode
    ).toDomain()
}
