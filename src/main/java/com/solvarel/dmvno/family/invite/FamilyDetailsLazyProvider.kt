/*
 * Koin provider that looks up a ContractRepository in the given scope with the stored qualifier
 * and parameters each time it is invoked.
 */
package com.solvarel.dmvno.family.invite

import app.repository2.ContractRepository

class FamilyDetailsLazyProvider(
  private val scope: org.koin.core.scope.Scope,
  private val qualifier: org.koin.core.qualifier.Qualifier,
  private val parameters: org.koin.core.parameter.ParametersDefinition
) : Function0<ContractRepository> {

  override fun invoke(): ContractRepository {
    return scope.get(ContractRepository::class, qualifier, parameters)
  }
}
