/*
 * Once a bottom sheet dialog is shown, finds its sheet container and opens it fully expanded; a
 * downward drag then hides it instead of stopping at a collapsed height.
 */
package com.solvarel.dmvno.promo.code

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvarel.izi.R

internal object BottomSheetExpander : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The cast and the non-null assertion require a BottomSheetDialog whose layout contains
        // the standard sheet container.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
        behavior.skipCollapsed = true
    }
}
