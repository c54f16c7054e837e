/*
 * When the view model posts a non-null Relation, opens the multi-account status screen with the
 * family icon and the family group title; null values are ignored.
 */
package com.solvarel.dmvno.family.update

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.getLocal
import app.help.content.Relation
import com.solvarel.izi.R

class FamilyGroupObserver(private val fragment: FamilyUpdateFragment): Observer<Relation?> {

    override fun onChanged(relation: Relation?) {
        if (relation != null) {
            // The target may be null, so the message handed on can be null.
            val message = relation.target?.getLocal()
            fragment.openMultiaccountStatus(
                    message,
                    R.drawable.family,
                    fragment.getString(R.string.family_group)
            )
        }
    }
}
