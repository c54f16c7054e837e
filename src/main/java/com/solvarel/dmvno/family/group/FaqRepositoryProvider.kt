package com.solvarel.dmvno.family.group

import app.repository2.CatalogRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FaqRepositoryProvider(
  private final val koinScope: Scope,
  private final val qualifier: Qualifier?,
  private final val parameters: ParametersDefinition?
) : Function0<CatalogRepository> {
  /**
   * Resolved from the Koin scope when invoked; the lazy delegate invokes it once.
   */
  override fun invoke(): CatalogRepository {
    return this.koinScope.get(CatalogRepository::class, this.qualifier, this.parameters)
  }
}
