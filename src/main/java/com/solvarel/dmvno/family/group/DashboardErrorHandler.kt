/*
 * Failure callback for the dashboard load. It clears the loading flag, then hands the exception to
 * the view model's exception handler.
 */
package com.solvarel.dmvno.family.group

internal class DashboardErrorHandler(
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
