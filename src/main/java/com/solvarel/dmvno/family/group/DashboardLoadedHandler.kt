/*
 * Success callback for the dashboard load. It clears loading and stores the document. It publishes
 * the document's detail questions as familyMembers, or null when detail is absent, then logs an
 * analytics event.
 */
package com.solvarel.dmvno.family.group

import app.localization.content.ContentDocument

internal class DashboardLoadedHandler(
  private val viewModel: FamilyGroupViewModel,
) : Function1<ContentDocument, Unit> {
  override fun invoke(p1: ContentDocument) {
    onDashboardLoaded(p1)
  }

  fun onDashboardLoaded(document: ContentDocument) {
    viewModel.loading.value = false
    viewModel.dashboardResponse.value = document
    viewModel.familyMembers.value = document.detail?.questions
    FamilyGroupViewModel.analyticsOf(viewModel).logEvent("seb_enable")
  }
}
