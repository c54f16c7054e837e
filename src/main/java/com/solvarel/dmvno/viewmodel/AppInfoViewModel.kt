package com.solvarel.dmvno.viewmodel

import android.app.Application
import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.settings.AboutAppItem
import com.solvarel.izi.R

/**
 * The documents the about screen lists. Each file name is the document's address with %s where
 * the language code goes, on the content host, as the settings' document links are.
 */
class AppInfoViewModel(application: Application) : BaseViewModel(application) {

    fun getAboutItems(): List<AboutAppItem> {
        val app = getApplication<Application>()
        val docs = System.getProperty("dmvno.host.content", "https://content.operator.example/") + "binaries/content/assets/docs/"
        return listOf(
                AboutAppItem(Description(app, R.string.about_public_offer_title), Description(app, R.string.about_public_offer_description), docs + "public-%s.html"),
                AboutAppItem(Description(app, R.string.about_services_title), Description(app, R.string.about_services_description), docs + "services-%s.html")
        )
    }
}
