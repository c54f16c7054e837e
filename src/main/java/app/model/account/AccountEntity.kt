package app.model.account

import app.help.content.Question
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class AccountEntity : RealmObject(), Serializable {

    @Expose
    @SerializedName("account")
    private var account: String? = null

    @Expose
    @SerializedName("name")
    private var name: String? = null

    @Expose
    @SerializedName("nickname")
    private var nickname: String? = null

    @Expose
    @SerializedName("multiAccount")
    private var multiAccount: Boolean? = null

    @Expose
    @SerializedName("productTypes")
    private var productTypes: RealmList<String>? = null

    @Expose
    @SerializedName("created")
    private var created: String? = null

    @Expose
    @SerializedName("status")
    private var status: String? = null

    @Expose
    @SerializedName("statusText")
    private var statusText: LocalizedString? = null

    /**
     * A null account becomes an empty string, so the Question constructor never gets null;
     * every account-less entry then carries the same empty key.
     */
    fun toDomain() = Question(account ?: "").apply {
        title = name
        summary = nickname
        featured = multiAccount
        tags = productTypes
        url = created
        label = status
        // A null statusText leaves media null instead of failing; the other nullable fields are
        // copied as they are, null included.
        media = statusText?.toDomain()
    }
}
