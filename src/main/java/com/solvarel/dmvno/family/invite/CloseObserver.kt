/*
 * Navigates back from the invite screen on any non-null dismiss event, without reading its
 * content.
 */
package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class CloseObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Event<Boolean>?> {

  override fun onChanged(event: Event<Boolean>?) {
    event?.run { fragment.navigateBack() }
  }
}
