package com.solvarel.dmvno.family.invite

import app.repository2.ContractRepository

/**
 * Nothing is cached, so each invoke calls through to the scope again.
 */
class FamilyDetailsLazyProvider(
  private val scope: m.a.b.i.b_2,
  private val qualifier: m.a.b.g.a_2,
  private val parameters: () -> Any
) : Function0<ContractRepository> {

  override fun invoke(): ContractRepository {
    return scope.a(ContractRepository::class, qualifier, parameters)
  }
}
