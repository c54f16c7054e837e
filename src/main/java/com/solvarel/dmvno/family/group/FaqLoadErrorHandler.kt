/*
 * Failure callback for the FAQ load, matching the dashboard one: it clears loading, then forwards
 * the exception to the view model's exception handler.
 */
package com.solvarel.dmvno.family.group

internal class FaqLoadErrorHandler(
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
