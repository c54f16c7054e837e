/*
 * Holds one text in English, Russian and Kazakh. It is created empty, from one string resource
 * looked up once per locale, or with a single string copied into all three.
 */
package com.solvarel.dmvno_domain.entities

import android.content.Context
import android.content.res.Configuration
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
