/*
 * Deferred call that drops subaccount link requestCode for phoneNumber, yielding the mapped
 * response text or null.
 */
package app.repository

import app.localization.LocalizedString

internal class DropAccessLambda(private val outer: BaseAccountsRepository, private val phoneNumber: String, private val requestCode: Int) :
    suspend () -> LocalizedString? {
    override suspend fun invoke(): LocalizedString? = outer.accountsApi.dropSubaccountLink(
        phone = phoneNumber,
        id = requestCode
    ).text?.toDomain()
}
