/*
 * Supplies DashboardRepository from a Koin scope on demand. FamilyGroupViewModel uses it as the
 * lazy initializer of dashboardRepository, with no qualifier or parameters.
 */
package com.solvarel.dmvno.family.group

import app.repository2.DashboardRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DashboardRepositoryProvider(
  private final val koinScope: Scope,
  private final val qualifier: Qualifier?,
  private final val parameters: ParametersDefinition?
) : Function0<DashboardRepository> {
  override fun invoke(): DashboardRepository {
    return this.koinScope.get(DashboardRepository::class, this.qualifier, this.parameters)
  }
}
