/*
 * Deferred call that confirms subaccount request requestCode for phoneNumber, mapping the response
 * text to the localization LocalizedString, or null when absent.
 */
package app.repository

import app.localization.LocalizedString as StatusMessage
import app.model.LocalizedString as TextBean

internal class ConfirmRequestLambda(private val outer: BaseAccountsRepository, private val phoneNumber: String, private val requestCode: Int) :
    suspend () -> StatusMessage? {
    override suspend fun invoke(): StatusMessage? = outer.accountsApi.confirmSubaccount(
        phone = phoneNumber,
        id = requestCode
    ).text?.let(TextBean::toDomain)
}
