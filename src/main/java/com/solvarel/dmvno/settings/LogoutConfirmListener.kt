/*
 * Any click on the dialog that carries this listener calls performLogout on the fragment's
 * delegate, whichever button was pressed.
 */
package com.solvarel.dmvno.settings

import android.content.DialogInterface

internal class LogoutConfirmListener(private val fragment: SettingsFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) = fragment.viewModelDelegate.performLogout()
}
