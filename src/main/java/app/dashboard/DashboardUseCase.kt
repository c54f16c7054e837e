/*
 * Wraps a DashboardRepository given at construction and declares no members of its own.
 */
package app.dashboard

import app.repository2.DashboardRepository

class DashboardUseCase(
	private val dashboardRepository: DashboardRepository
) {

}
