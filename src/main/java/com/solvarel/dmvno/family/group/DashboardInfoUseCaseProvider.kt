/*
 * Supplies GetDashboardInfoWithCachingUseCase from a Koin scope on demand. FamilyGroupViewModel
 * hands it to lazy, so the lookup runs only when the property is first read.
 */
package com.solvarel.dmvno.family.group

import com.solvarel.dmvno_domain.use_cases.dashboard.GetDashboardInfoWithCachingUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DashboardInfoUseCaseProvider(
  private final val koinScope: Scope,
  private final val qualifier: Qualifier?,
  private final val parameters: ParametersDefinition?
) : Function0<GetDashboardInfoWithCachingUseCase> {
  override fun invoke(): GetDashboardInfoWithCachingUseCase {
    // Every call is a fresh scope lookup; the lazy wrapper keeps the first result.
    return this.koinScope.get(GetDashboardInfoWithCachingUseCase::class, this.qualifier, this.parameters)
  }
}
