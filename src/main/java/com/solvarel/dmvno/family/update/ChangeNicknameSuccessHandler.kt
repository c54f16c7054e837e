/*
 * Clears the view model's loading flag and publishes the returned Relation through updateResponse.
 */
package com.solvarel.dmvno.family.update

import app.help.content.Relation

class ChangeNicknameSuccessHandler (
    private val viewModel: FamilyUpdateViewModel,
) : (Relation) -> Unit {

    override fun invoke(it: Relation) {
        viewModel.loading.value = false
        viewModel.updateResponse.value = it
    }
}
