/*
 * Clears the view model's loading flag, then hands the exception to errorEventOf().onError.
 */
package com.solvarel.dmvno.family.update

class ChangeNicknameErrorHandler (
    private val viewModel: FamilyUpdateViewModel,
) : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        viewModel.loading.value = false
        viewModel.errorEventOf().onError(it)
    }
}
