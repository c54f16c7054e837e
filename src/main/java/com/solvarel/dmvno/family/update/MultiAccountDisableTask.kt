package com.solvarel.dmvno.family.update

class MultiAccountDisableTask (
    private val viewModel: FamilyUpdateViewModel,
    private val nickname: String,
) {
    /**
     * memberIdOf() is read when the task is invoked, not when built.
     */
    suspend operator fun invoke() = viewModel.accountsRepository.verifyAccount(
        viewModel.phone,
        viewModel.memberIdOf(),
        nickname
    )
}
