package com.solvarel.dmvno.family.group

import com.solvarel.dmvno_domain.repositories.FAQRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FaqRepositoryProvider(
  private final val koinScope: Scope,
  private final val qualifier: Qualifier?,
  private final val parameters: ParametersDefinition?
) : Function0<FAQRepository> {
  /**
   * Resolved from the Koin scope when invoked; the lazy delegate invokes it once.
   */
  override fun invoke(): FAQRepository {
    return this.koinScope.get(FAQRepository::class, this.qualifier, this.parameters)
  }
}
