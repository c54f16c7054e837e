package com.solvarel.dmvno.family.update

class DisableMemberTask (
    private val viewModel: FamilyUpdateViewModel,
) {
    /**
     * viewModel.phone is passed twice, as both first and last argument.
     */
    suspend operator fun invoke() = viewModel.familyRepository.signContract(
        viewModel.phone,
        viewModel.subPhone,
        viewModel.groupIdOf(),
        viewModel.phone
    )
}
