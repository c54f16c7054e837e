/*
 * Koin provider that looks up an AccountRepository in the given scope with the stored qualifier
 * and parameters on every invoke.
 */
package com.solvarel.dmvno.family.invite

import app.repository2.AccountRepository

class FamilyGroupLazyProvider(
  private val scope: org.koin.core.scope.Scope,
  private val qualifier: org.koin.core.qualifier.Qualifier,
  private val parameters: org.koin.core.parameter.ParametersDefinition
) : Function0<AccountRepository> {

  override fun invoke(): AccountRepository {
    return scope.get(AccountRepository::class, qualifier, parameters)
  }
}
