package com.solvarel.dmvno.model

import android.text.TextUtils
import app.localization.LocalizedString
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.util.SharedPrefs

/** Returns the text for the stored app language, or null when no language is stored. */
fun LocalizedString.getLocal(): String? {
    // No stored language makes every getLocal caller return null rather than a default text.
    val newLang = SharedPrefs.getLanguage(DMVNOApp.getInstance())
    return if (!TextUtils.isEmpty(newLang)) {
        // Any stored code other than "kk" or "ru" falls back to English.
        when (newLang) {
            "kk" -> kazakh
            "ru" -> russian
            else -> english
        }
    } else {
        null
    }
}

/** The same for the domain's texts, which the other-version screens read. */
fun com.solvarel.dmvno_domain.entities.Description.getLocal(): String? = local

/** getLocal under the property name the other-version screens read. */
@get:JvmName("localText")
val LocalizedString.local: String? get() = getLocal()
