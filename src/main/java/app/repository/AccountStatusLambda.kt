package app.repository

import app.account.Charge2

/**
 * Always maps the whole response to Charge2; there is no null result here.
 */
internal class AccountStatusLambda(private val outer: BaseAccountsRepository, private val phoneNumber: String, private val requestCode: Int) :
    suspend () -> Charge2 {
    override suspend fun invoke(): Charge2 = outer.accountsApi.getRegistrationActivation(
        phone = phoneNumber,
        orderId = requestCode
    ).toDomain()
}
