package app.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.LocalizedStringRealmInterface
import java.io.Serializable

open class LocalizedString : RealmObject(), Serializable, LocalizedStringRealmInterface {

    @SerializedName("en")
    private var english: String? = null

    @SerializedName("ru")
    private var russian: String? = null

    @SerializedName("kk")
    private var kazakh: String? = null

    /**
     * The values are read through the realmGet accessors rather than the fields, so any subclass
     * that overrides those accessors supplies what gets copied.
     */
    fun toDomain() : app.localization.LocalizedString {
        return app.localization.LocalizedString().also { phrase ->
            phrase.english = this.`realmGet$en`()
            phrase.russian = this.`realmGet$ru`()
            // The JSON key "kk" fills the kazakh field, which is exposed through the kz accessors.
            phrase.kazakh = this.`realmGet$kz`()
        }
    }

    // Accessors of the Realm proxy interface
    override fun `realmGet$en`(): String? {
        return this.english
    }

    override fun `realmGet$kz`(): String? {
        return this.kazakh
    }

    override fun `realmGet$ru`(): String? {
        return this.russian
    }

    override fun `realmSet$en`(value: String?) {
        this.english = value
    }

    override fun `realmSet$kz`(value: String?) {
        this.kazakh = value
    }

    override fun `realmSet$ru`(value: String?) {
        this.russian = value
    }
}
