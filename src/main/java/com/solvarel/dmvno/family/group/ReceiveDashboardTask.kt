/*
 * Suspending task that fetches the dashboard document for the view model's phone and subPhone from
 * its dashboard repository.
 */
package com.solvarel.dmvno.family.group

import app.localization.content.ContentDocument

internal class ReceiveDashboardTask(
  private val viewModel: FamilyGroupViewModel,
) : suspend () -> ContentDocument {
  override suspend operator fun invoke(): ContentDocument = viewModel.dashboardRepository.fetchDashboard(viewModel.phone, viewModel.subPhone)
}
