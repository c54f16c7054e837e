/*
 * Shows the progress indicator for true and hides it for false; null leaves it as it is.
 */
package com.solvarel.dmvno.family.update

import androidx.lifecycle.Observer

class LoadingObserver(private val fragment: FamilyUpdateFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            fragment.showProgress()
        } else if (isLoading == false) {
            fragment.hideProgress()
        }
    }
}
