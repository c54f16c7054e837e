package com.solvarel.dmvno_domain.use_cases.dashboard

/**
 * The dashboard use case is held, and bound in the app's Koin module, as DashboardUseCase.
 */
typealias GetDashboardInfoWithCachingUseCase = app.dashboard.DashboardUseCase
