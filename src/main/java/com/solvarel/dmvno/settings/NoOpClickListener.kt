/*
 * A single shared dialog listener that ignores every click.
 */
package com.solvarel.dmvno.settings

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
