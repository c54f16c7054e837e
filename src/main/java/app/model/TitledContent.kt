package app.model

import app.localization.LocalizedPair
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.TitledContentRealmInterface
import java.io.Serializable

open class TitledContent : RealmObject(), Serializable, TitledContentRealmInterface {

    @SerializedName("name")
    private var name: LocalizedString? = null

    @SerializedName("content")
    private var content: LocalizedString? = null

    /**
     * The name becomes first and the content becomes second. A null part stays null in the pair,
     * because the safe call skips its conversion, so the pair can hold either, both or neither.
     */
    fun toDomain() : LocalizedPair {
        return LocalizedPair().also { head ->
            head.first = this.`realmGet$name`()?.toDomain()
            head.second = this.`realmGet$content`()?.toDomain()
        }
    }

    // Setter of the Realm proxy interface for name
    override fun `realmSet$name`(value: LocalizedString?) {
        this.name = value
    }

    // Setter of the Realm proxy interface for content
    override fun `realmSet$content`(value: LocalizedString?) {
        this.content = value
    }

    override fun `realmGet$content`(): LocalizedString? {
        return this.content
    }

    override fun `realmGet$name`(): LocalizedString? {
        return this.name
    }
}
