package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer
import app.localization.LocalizedString
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R

class RequestAccessObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Event<LocalizedString>?> {

  /**
   * An event opens the status screen only while its content is not yet
   * handled.
   */
  override fun onChanged(event: Event<LocalizedString>?) {
    event?.getContentIfNotHandled()?.let {
      fragment.showStatusScreen(
        it.getLocal(),
        R.drawable.clock_pay_success,
        fragment.getString(R.string.request_for_access)
      )
    }
  }
}
