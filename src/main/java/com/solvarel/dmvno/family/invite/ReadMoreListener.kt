/*
 * Opens the multiaccount description link string in a custom tab, using the fragment's base
 * context.
 */
package com.solvarel.dmvno.family.invite

import android.view.View
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R

class ReadMoreListener(private val fragment: FamilyInviteFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    DMVNOApp.openCustomTab(
      fragment.baseContext,
      fragment.getString(R.string.multiaccount_description_link)
    )
  }
}
