/*
 * Holds one text in English, Russian and Kazakh. It is created empty, from one string resource
 * looked up once per locale, or with a single string copied into all three.
 */
package com.solvarel.dmvno_domain.entities

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.util.SharedPrefs
import java.io.Serializable
import java.util.Locale

class Description : Serializable {
    var en: String? = null
    var ru: String? = null
    var kk: String? = null

    constructor()

    /**
     * Looks up the same resource id three times, each time through a context set to that locale.
     */
    constructor(context: Context, id: Int) {
        en = getLocaleStringResource(context, id, Locale("en"))
        ru = getLocaleStringResource(context, id, Locale("ru"))
        kk = getLocaleStringResource(context, id, Locale("kk"))
    }

    constructor(name: String?) {
        en = name
        kk = name
        ru = name
    }

    /**
     * The text for the stored app language: "kk" and "ru" pick their own text, any other code
     * English; null when no language is stored.
     */
    val local: String?
        get() {
            val language = SharedPrefs.getLanguage(DMVNOApp.getInstance())
            if (TextUtils.isEmpty(language)) return null
            return when (language) {
                "kk" -> kk
                "ru" -> ru
                else -> en
            }
        }

    override fun toString(): String {
        return "en: $en ru: $ru kk: $kk"
    }

    companion object {
        /**
         * Works on a copy of the configuration, so the caller's context is left unchanged. getText
         * throws if resId does not exist.
         */
        fun getLocaleStringResource(context: Context, resId: Int, requestedLocale: Locale): String {
            val conf = Configuration(context.resources.configuration)
            conf.setLocale(requestedLocale)
            val localizedContext = context.createConfigurationContext(conf)
            return localizedContext.getText(resId).toString()
        }
    }
}
