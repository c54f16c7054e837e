/*
 * Turns a non-null invite result into the family-group status screen, using the getLocal() text of
 * its target, which is null when the target is null.
 */
package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer
import app.help.content.Relation
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R

class DescriptionObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Relation?> {

  override fun onChanged(relation: Relation?) {
    relation?.let {
      fragment.showStatusScreen(
        it.target?.getLocal(),
        R.drawable.family,
        fragment.getString(R.string.family_group)
      )
    }
  }
}
