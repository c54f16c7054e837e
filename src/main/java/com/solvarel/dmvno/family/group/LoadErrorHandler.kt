/*
 * General failure callback: it clears loading and forwards the exception to the view model's
 * exception handler, as the dashboard and FAQ ones do.
 */
package com.solvarel.dmvno.family.group

internal class LoadErrorHandler(
  private val viewModel: FamilyGroupViewModel,
) : Function1<Exception, Unit> {
  override fun invoke(p1: Exception) {
    onFailure(p1)
  }

  fun onFailure(exception: Exception) {
    viewModel.loading.value = false
    FamilyGroupViewModel.exceptionHandlerOf(viewModel).onError(exception)
  }
}
