/*
 * Clears the view model's loading flag and publishes the returned Relation through
 * familyGroupResponse rather than updateResponse.
 */
package com.solvarel.dmvno.family.update

import app.help.content.Relation

class DisableMemberSuccessHandler (
    private val viewModel: FamilyUpdateViewModel,
) : (Relation) -> Unit {

    override fun invoke(it: Relation) {
        viewModel.loading.value = false
        viewModel.familyGroupResponse.value = it
    }
}
