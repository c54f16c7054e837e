/*
 * Opens the FAQ article whose id arrives in an Event posted by selectFaqArticle. An event is
 * skipped when getContentIfNotHandled returns null.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class IntegerEventObserver(private final val fragment: FamilyGroupFragment) : Observer<Event<Int>> {
  override fun onChanged(c: Event<Int>) {
    val integer = c.getContentIfNotHandled()
    if (integer != null) {
      fragment.openFaqArticle(integer)
    }
  }
}
