/*
 * Calls accountsRepository.verifyAccount with the view model's phone and member id and the given
 * nickname, and returns its Boolean result.
 */
package com.solvarel.dmvno.family.update

class MultiAccountDisableTask (
    private val viewModel: FamilyUpdateViewModel,
    private val nickname: String,
) : suspend () -> Boolean {
    override suspend operator fun invoke() = viewModel.accountsRepository.verifyAccount(
        viewModel.phone,
        viewModel.memberIdOf(),
        nickname
    )
}
