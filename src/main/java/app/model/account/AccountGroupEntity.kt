package app.model.account

import app.help.content.Section
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class AccountGroupEntity : RealmObject(), Serializable {

    @Expose
    @SerializedName("productTypes")
    private var productTypes: RealmList<String>? = null

    @Expose
    @SerializedName("members")
    private var members: RealmList<AccountEntity>? = null

    fun toDomain() = Section().apply {
        tags = productTypes
        // A null member list leaves questions null, while an empty one gives an empty list.
        questions = members?.map { it.toDomain() }
    }
}
