/*
 * Forwards a tap on the add-member view to the fragment's view model as postInviteNavigation.
 */
package com.solvarel.dmvno.family.group

import android.view.View

internal class AddMemberClickListener(
  private val fragment: FamilyGroupFragment,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    FamilyGroupFragment.viewModelOf(fragment).postInviteNavigation()
  }
}
