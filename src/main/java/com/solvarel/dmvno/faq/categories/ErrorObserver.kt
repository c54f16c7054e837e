/*
 * Shows a long message for the LocalizedString in each event, and does nothing when
 * getContentIfNotHandled returns null.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.Observer
import app.localization.LocalizedString
import com.solvarel.dmvno.event.Event

class ErrorObserver(private val fragment: FAQCategoriesFragment) : Observer<Event<LocalizedString>> {
    override fun onChanged(it: Event<LocalizedString>) {
        val content = it.getContentIfNotHandled()
        if (content != null) {
            fragment.showLongMessage(content)
        }
    }
}
