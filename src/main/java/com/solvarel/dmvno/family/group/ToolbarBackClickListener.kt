/*
 * A toolbar navigation tap runs the activity's back handling, and does nothing while the fragment
 * is detached.
 */
package com.solvarel.dmvno.family.group

import android.view.View

internal class ToolbarBackClickListener(
  private val fragment: FamilyGroupFragment,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.activity?.onBackPressed()
  }
}
