/*
 * Shows a faqRateResult message as a long message, but only when the event's
 * getContentIfNotHandled returns non-null content.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer
import app.localization.LocalizedString
import com.solvarel.dmvno.event.Event

internal class ToastMessageObserver(
  private val fragment: FamilyGroupFragment,
) : Observer<Event<LocalizedString>> {
  override fun onChanged(event: Event<LocalizedString>) {
    val message = event.getContentIfNotHandled()
    if (message != null) fragment.showLongMessage(message)
  }
}
