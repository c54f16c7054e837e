/*
 * Stores user settings that Gson fills from JSON and Realm persists. It also turns the "info"
 * option entries into a Profile whose address comes from app preferences.
 */
package app.model.settings

import app.model3.OptionItem
import app.preferences.AppPreferences
import app.account.Profile
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Settings : RealmObject(), Serializable {

    @SerializedName("language") var language: String? = null
    @SerializedName("push") var push: Boolean? = null
    @SerializedName("sms") var sms: Boolean? = null
    @SerializedName("info") var profileInfo: RealmList<OptionItem>? = null

    // Builds the profile from the "info" entries and the stored phone preference
    internal fun toProfileModel(): Profile {
        // The find call returns the first entry with a matching id, so later duplicates are
        // ignored. A missing list or entry gives an empty iin rather than null.
        val iin = profileInfo?.find { item -> item.getId() == "iin" }?.getValue().orEmpty()
        // Unlike iin, a missing name or document number stays null on the profile.
        val name = profileInfo?.find { it.getId() == "fullName" }?.getValue()
        val docNumber = profileInfo?.find { it.getId() == "docNumber" }?.getValue()

        return Profile(iin).also {
            it.fullName = name
            it.phone = docNumber
            it.address = AppPreferences.instance.getString("PHONE")
        }
    }
}
