/*
 * Suspending call that sends the view model's phone, sub-phone and group id, plus the given
 * nickname, to familyRepository.updateContract and returns the resulting Relation.
 */
package com.solvarel.dmvno.family.update

import app.help.content.Relation

class ChangeNicknameTask (
    private val viewModel: FamilyUpdateViewModel,
    private val nickname: String,
) : suspend () -> Relation {
    override suspend operator fun invoke() = viewModel.familyRepository.updateContract(
        viewModel.phone,
        viewModel.subPhone,
        nickname,
        viewModel.groupIdOf()
    )
}
