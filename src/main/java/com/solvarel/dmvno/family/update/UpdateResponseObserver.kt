/*
 * For a non-null Relation, toasts its localized target text and opens the family group screen; the
 * !! throws if the target or its getLocal result is null.
 */
package com.solvarel.dmvno.family.update

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.getLocal
import app.help.content.Relation

class UpdateResponseObserver(private val fragment: FamilyUpdateFragment): Observer<Relation?> {

    override fun onChanged(relation: Relation?) {
        if (relation != null) {
            fragment.viewModel.showLongToastMessage(fragment.baseContext, relation.target!!.getLocal()!!)
            fragment.openFamilyGroup()
        }
    }

}
