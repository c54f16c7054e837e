/*
 * Opens the My Numbers screen for any non-null value, true or false alike; null is ignored.
 */
package com.solvarel.dmvno.family.update

import androidx.lifecycle.Observer

class MyNumbersObserver(private val fragment: FamilyUpdateFragment): Observer<Boolean?> {
    override fun onChanged(isNeeded: Boolean?) {
        if (isNeeded != null) {
            fragment.openMyNumbers()
        }
    }
}
