/*
 * Applies the initial form triple (button text, title text, isOwner flag) to the fragment; a null
 * value is ignored.
 */
package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer

class FillFieldsObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Triple<String, String, Boolean>?> {

  override fun onChanged(pair: Triple<String, String, Boolean>?) {
    pair?.let {
      fragment.showInvitation(it.first, it.second, it.third)
    }
  }
}
