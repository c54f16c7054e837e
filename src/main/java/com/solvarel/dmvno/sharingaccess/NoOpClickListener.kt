/*
 * A dialog click listener that ignores every click and both of its arguments.
 */
package com.solvarel.dmvno.sharingaccess

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
    }
}
