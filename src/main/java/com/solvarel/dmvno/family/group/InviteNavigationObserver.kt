/*
 * Navigates to the family invite screen when an Event posted by postInviteNavigation yields
 * content. The Boolean value is ignored, so false would navigate too.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class InviteNavigationObserver(private final val fragment: FamilyGroupFragment) : Observer<Event<Boolean>> {
  override fun onChanged(c: Event<Boolean>) {
    val boolean = c.getContentIfNotHandled()
    if (boolean != null) {
      fragment.navigateToFamilyInvite()
    }
  }
}
