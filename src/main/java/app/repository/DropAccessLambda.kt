package app.repository

import app.localization.LocalizedString as StatusMessage

/**
 * Wraps dropSubaccountLink; a response without text maps to null.
 */
internal class DropAccessLambda(private val outer: BaseAccountsRepository, private val phoneNumber: String, private val requestCode: Int) :
    suspend () -> StatusMessage? {
    override suspend fun invoke(): StatusMessage? = outer.accountsApi.dropSubaccountLink(
        phone = phoneNumber,
        id = requestCode
    ).text?.toDomain()
}
