package com.solvarel.dmvno.util

import android.content.Context

/**
 * The other-version screens' name for AlertDialogs.showError: the dialog that tells why a
 * permission is needed and offers the app settings.
 */
object DialogUtils {

    fun showMessage(context: Context?, message: String?) = AlertDialogs.showError(context, message)

    fun show(context: Context?, message: String?) = showMessage(context, message)
}
