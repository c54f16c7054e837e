package com.solvarel.dmvno.family.invite

import app.repository2.AccountRepository

/**
 * Nothing is cached, so each invoke calls through to the scope again.
 */
class FamilyGroupLazyProvider(
  private val scope: m.a.b.i.b_2,
  private val qualifier: m.a.b.g.a_2,
  private val parameters: () -> Any
) : Function0<AccountRepository> {

  override fun invoke(): AccountRepository {
    return scope.a(AccountRepository::class, qualifier, parameters)
  }
}
