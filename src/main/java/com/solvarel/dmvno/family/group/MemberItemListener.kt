/*
 * Members list click listener. It opens the family update screen, passing the clicked question's
 * summary as the name and its id as the account.
 */
package com.solvarel.dmvno.family.group

import android.view.View
import app.help.content.Question
import com.solvarel.dmvno.adapter.SettingsAdapter

class MemberItemListener internal constructor(
  private val fragment: FamilyGroupFragment,
) : SettingsAdapter.SettingsClickListener {
  override fun onItemClick(view: View, data: Question) {
    fragment.navigateToFamilyUpdate(data.summary, data.id)
  }
}
