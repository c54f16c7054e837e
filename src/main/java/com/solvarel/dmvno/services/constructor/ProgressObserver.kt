/*
 * Shows the progress overlay on true and hides it on false; null leaves the overlay unchanged.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer

internal class ProgressObserver(private val fragment: ServicesConstructorFragment) : Observer<Boolean?> {
    override fun onChanged(inProgress: Boolean?) {
        if (inProgress == true) fragment.showProgress() else if (inProgress == false) fragment.hideProgress()
    }
}
