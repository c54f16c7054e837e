/*
 * Clears the loading flag and posts the Boolean result to the view model's myNumbersEvent.
 */
package com.solvarel.dmvno.family.update

class SetDisabledStateHandler (
    private val viewModel: FamilyUpdateViewModel,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        viewModel.loading.value = false
        viewModel.myNumbersEvent.value = it
    }
}
