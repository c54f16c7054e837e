/*
 * Forwards a non-null list of Question items to the fragment's members adapter; a null list is
 * ignored and the adapter keeps its current items.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer
import app.help.content.Question

class FaqArticlesObserver(private final val fragment: FamilyGroupFragment) : Observer<List<Question>> {
  override fun onChanged(list: List<Question>?) {
    if (list != null) {
      FamilyGroupFragment.getMembersAdapter(fragment).setItems(list)
    }
  }
}
