/*
 * Holds one text in English, Russian and Kazakh, filled from a string resource, from one shared
 * string, or left empty, and serialized as a unit.
 */
package app.localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocalizedString : java.io.Serializable {
    constructor()

    /**
     * Resolves the same resource id once per locale, so a missing id makes getText throw.
     */
    constructor(context: Context, id: Int) : this() {
        this.english = getLocalizedText(context, id, Locale("en"))
        this.russian = getLocalizedText(context, id, Locale("ru"))
        this.kazakh = getLocalizedText(context, id, Locale("kk"))
    }

    /**
     * Copies one text into all three languages, so a null text leaves every field null.
     */
    constructor(text: String?) : this() {
        this.english = text
        this.russian = text
        this.kazakh = text
    }

    /**
     * Property initializers run before any constructor body, so the constructor assignments above
     * are not overwritten.
     */
    var english: String? = null
    var russian: String? = null
    var kazakh: String? = null

    companion object {
        /** Reads a string resource in the requested locale, independent of the app's current one. */
        fun getLocalizedText(
            context: Context, resourceId: Int, requestedLocale: Locale
        ): String {
            val resources: Resources = context.getResources()
            val configuration: Configuration = resources.getConfiguration()
            // Working on a copy keeps the app's shared configuration unchanged.
            val conf = Configuration(configuration)
            conf.setLocale(requestedLocale)
            return context.createConfigurationContext(conf).getText(resourceId).toString()
        }
    }
}
