package app.repository

import app.AppHolder
import app.extensions.unwrapApiCall
import app.help.content.Relation
import app.network.api.SebApi
import app.repository2.ContractRepository
import org.koin.core.scope.ScopeDefinition

class BaseFamilyGroupRepository : ContractRepository {
    /**
     * The API is resolved on first use, not at construction, with no qualifier and no parameters.
     * The root scope must therefore already hold a SebApi definition by the time the first call is
     * made.
     */
    private val familyGroupApi: SebApi by lazy(FamilyGroupApiProvider(AppHolder.koin.getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null))

    override suspend fun updateContract(
        token: String,
        familyGroupId: String,
        nickname: String,
        memberAccount: String,
    ): Relation {
        return unwrapApiCall {
            // updateContract maps to changeSebNickname, and its body carries the nickname and
            // memberAccount.
            familyGroupApi.changeSebNickname(
                token,
                familyGroupId,
                hashMapOf("nickname" to nickname, "memberAccount" to memberAccount),
            ).toDomain()
        }
    }

    override suspend fun createContract(
        token: String,
        familyGroupId: String,
        nickname: String,
        memberAccount: String,
        bundles: List<String>,
    ): Relation {
        return unwrapApiCall {
            // createContract maps to enableSeb, and the bundles list goes into the same map as the
            // two strings.
            familyGroupApi.enableSeb(
                token,
                familyGroupId,
                hashMapOf("nickname" to nickname, "memberAccount" to memberAccount, "bundles" to bundles),
            ).toDomain()
        }
    }

    override suspend fun signContract(
        token: String,
        familyGroupId: String,
        memberAccount: String,
        ownerAccount: String,
    ): Relation {
        return unwrapApiCall {
            // signContract maps to disableSeb, and its body carries memberAccount and ownerAccount
            // but no nickname.
            familyGroupApi.disableSeb(
                token,
                familyGroupId,
                hashMapOf("memberAccount" to memberAccount, "ownerAccount" to ownerAccount),
            ).toDomain()
        }
    }
}
