/*
 * Takes the localized link out of an event and hands it to the fragment, which opens its local
 * variant; an event without content is skipped.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer
import app.localization.LocalizedString
import com.solvarel.dmvno.event.Event

internal class OpenDescriptionObserver(private val fragment: ServicesConstructorFragment) : Observer<Event<LocalizedString>> {
    override fun onChanged(urlEvent: Event<LocalizedString>) {
        val url = urlEvent.getContentIfNotHandled() ?: return
        fragment.openDescriptionUrl(url)
    }
}
