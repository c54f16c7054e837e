/*
 * Shows a long toast asking to fill all fields when getContentIfNotHandled yields false; true
 * content or a null event shows nothing.
 */
package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import com.solvarel.izi.R

class ErrorToastObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Event<Boolean>?> {

  override fun onChanged(event: Event<Boolean>?) {
    event?.getContentIfNotHandled()?.run {
      if (!this) fragment.inviteViewModel.showLongToastMessage(
        fragment.baseContext,
        fragment.getString(R.string.error_fill_all_fields)
      )
    }
  }
}
