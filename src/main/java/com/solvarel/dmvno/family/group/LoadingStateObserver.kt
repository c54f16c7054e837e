/*
 * Maps the loading flag onto the fragment's progress indicator: true shows it, false hides it, and
 * null leaves it unchanged.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer

class LoadingStateObserver(private final val fragment: FamilyGroupFragment) : Observer<Boolean> {
  override fun onChanged(b: Boolean?) {
    if (b == true) {
      fragment.showProgress()
    } else {
      if (b == false) {
        fragment.hideProgress()
      }
    }
  }
}
