package app.repository

import app.AppHolder
import app.account.Account
import app.account.Charge2
import app.extensions.unwrapApiCall
import app.localization.LocalizedString
import app.network.api.AccountApi
import app.preferences.AppPreferences
import app.repository2.AccountRepository

class BaseAccountsRepository : AccountRepository {

    /**
     * Lazy Koin delegate: the lookup happens on first access, so AppHolder.koin must be started
     * before any method here is called.
     */
    internal val accountsApi: AccountApi by AppHolder.koin.inject()

    override suspend fun fetchAccounts(): List<Account> = unwrapApiCall {
        // The stored phone number, or an empty string when none is saved
        accountsApi.getSubaccounts(AppPreferences.getString("PHONE") ?: "").map { dto -> dto.toDomain() }
    }

    override suspend fun fetchBalance(accountId: String, subaccountId: Int): Charge2 = unwrapApiCall {
        return@unwrapApiCall accountsApi
            .getRegistrationActivation(accountId, subaccountId)
            .toDomain()
    }

    override suspend fun createService(
        accountId: String,
        serviceType: String?,
        phone: String
    ): LocalizedString? = unwrapApiCall {
        // serviceType may be null and is sent as the "account" value, with the phone under "name";
        // the result is null when the response carries no text.
        return@unwrapApiCall accountsApi
            .requestSubaccount(
                accountId, hashMapOf(
                    "account" to serviceType,
                    "name" to phone
                )
            )
            .text
            ?.toDomain()
    }

    /**
     * Calls confirmSubaccount, and the two methods below call dropSubaccountLink and
     * cancelSubaccountRequest, so the endpoint rather than the method name shows which request is
     * sent.
     */
    override suspend fun fetchService(subaccountId: String, serviceType: Int): LocalizedString? = unwrapApiCall {
        return@unwrapApiCall accountsApi.confirmSubaccount(subaccountId, serviceType)
            .text
            ?.toDomain()
    }

    override suspend fun resumeService(subaccountId: String, serviceType: Int): LocalizedString? = unwrapApiCall {
        return@unwrapApiCall accountsApi.dropSubaccountLink(subaccountId, serviceType)
            .text
            ?.toDomain()
    }

    override suspend fun suspendService(subaccountId: String, serviceType: Int): LocalizedString? = unwrapApiCall {
        return@unwrapApiCall accountsApi.cancelSubaccountRequest(subaccountId, serviceType)
            .text
            ?.toDomain()
    }

    override suspend fun verifyAccount(
        accountId: String,
        newAccountId: Int?,
        newAccountName: String?
    ): Boolean = unwrapApiCall {
        // Typed Any? so that null id or name values still go into the map as entries.
        val parameters = hashMapOf<String, Any?>(
            "id" to newAccountId,
            "name" to newAccountName
        )
        return@unwrapApiCall accountsApi.createSubaccount(
            accountId,
            parameters = parameters
        )
    }
}
