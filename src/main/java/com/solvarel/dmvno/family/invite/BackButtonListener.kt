/*
 * Toolbar navigation handler that asks the invite view model to dismiss the screen.
 */
package com.solvarel.dmvno.family.invite

import android.view.View

class BackButtonListener(private val fragment: FamilyInviteFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    fragment.inviteViewModel.dismiss()
  }
}
