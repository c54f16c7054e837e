/*
 * Forwards a tap on the read-more button to the view model's onReadMoreClicked.
 */
package com.solvarel.dmvno.family.group

import android.view.View

internal class ReadMoreClickListener(
  private val fragment: FamilyGroupFragment,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    FamilyGroupFragment.viewModelOf(fragment).onReadMoreClicked()
  }
}
