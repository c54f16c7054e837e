/*
 * Shows or hides the progress view from the loading flag; a null value changes nothing.
 */
package com.solvarel.dmvno.family.invite

import androidx.lifecycle.Observer

class ProgressObserver(
  private val fragment: FamilyInviteFragment
) : Observer<Boolean> {

  override fun onChanged(loading: Boolean?) {
    when {
      loading == true -> fragment.showProgress()
      loading == false -> fragment.hideProgress()
    }
  }
}
