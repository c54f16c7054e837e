/*
 * Calls familyRepository.signContract with the phone, sub-phone, group id and the phone again, and
 * returns the resulting Relation.
 */
package com.solvarel.dmvno.family.update

import app.help.content.Relation

class DisableMemberTask (
    private val viewModel: FamilyUpdateViewModel,
) : suspend () -> Relation {
    override suspend operator fun invoke() = viewModel.familyRepository.signContract(
        viewModel.phone,
        viewModel.subPhone,
        viewModel.groupIdOf(),
        viewModel.phone
    )
}
