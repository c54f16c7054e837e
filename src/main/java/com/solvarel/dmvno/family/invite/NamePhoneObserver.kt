/*
 * Copies a picked contact into the form, taking first as the name and second as the phone.
 */
package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer

class NamePhoneObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Pair<String, String>?> {

  override fun onChanged(pair: Pair<String, String>?) {
    pair?.let {
      fragment.fillContactFields(it.first, it.second)
    }
  }
}
