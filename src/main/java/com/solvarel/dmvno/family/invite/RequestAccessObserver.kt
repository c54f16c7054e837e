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
   * Any non-null event opens the status screen. The text is null once the content is already
   * handled.
   */
  override fun onChanged(event: Event<LocalizedString>?) {
    event?.let {
      fragment.showStatusScreen(
        it.getContentIfNotHandled()?.getLocal(),
        R.drawable.clock_pay_success,
        fragment.getString(R.string.request_for_access)
      )
    }
  }
}
