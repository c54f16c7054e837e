/*
 * Submits the current name field text; the phone reaches the view model separately, through
 * PhoneMaskListener.
 */
package com.solvarel.dmvno.family.invite

import android.view.View
import kotlinx.android.synthetic.main.fragment_family_invite.fieldName

class InviteButtonListener(private val fragment: FamilyInviteFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.inviteViewModel.submitInvite(fragment.fieldName.text.toString())
  }
}
