/*
 * Opens the link carried by an Event from onReadMoreClicked. Because the URL argument may be
 * absent, null content is skipped.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class OpenLinkObserver(private final val fragment: FamilyGroupFragment) : Observer<Event<String?>> {
  override fun onChanged(c: Event<String?>) {
    val string = c.getContentIfNotHandled()
    if (string != null) {
      fragment.openLink(string)
    }
  }
}
