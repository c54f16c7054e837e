/*
 * Saves the entered name through the view model when the name field has text; otherwise it shows a
 * long toast asking to fill all fields.
 */
package com.solvarel.dmvno.family.update

import android.text.TextUtils
import android.view.View
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_family_update.*

class SaveClickListener(private val fragment: FamilyUpdateFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Whitespace-only text passes, because TextUtils.isEmpty checks only for null or zero
        // length.
        if (!TextUtils.isEmpty(fragment.fieldName.text)) {
            fragment.viewModel.save(fragment.fieldName.text.toString())
        } else {
            fragment.viewModel.showLongToastMessage(fragment.baseContext, fragment.getString(R.string.error_fill_all_fields))
        }
    }
}
