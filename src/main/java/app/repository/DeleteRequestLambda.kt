/*
 * Deferred call that cancels subaccount request requestCode for phoneNumber, returning the mapped
 * response text, or null when the response has none.
 */
package app.repository

import app.localization.LocalizedString as StatusMessage
import app.model.LocalizedString as TextBean

internal class DeleteRequestLambda(private val outer: BaseAccountsRepository, private val phoneNumber: String, private val requestCode: Int) :
    suspend () -> StatusMessage? {
    override suspend fun invoke(): StatusMessage? = outer.accountsApi.cancelSubaccountRequest(
        phone = phoneNumber,
        id = requestCode
    ).text?.let(TextBean::toDomain)
}
