/*
 * A phone mask value listener that ignores every change it is told about.
 */
package com.solvarel.dmvno.mvvm.profile

import com.solvarel.dmvno.mask.PhoneMaskWatcher

class PhoneValueListener : PhoneMaskWatcher.ValueListener {
    override fun onValueChanged(isComplete: Boolean, extractedValue: String) = Unit
}
