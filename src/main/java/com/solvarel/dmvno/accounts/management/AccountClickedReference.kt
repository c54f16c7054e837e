/*
 * Wraps MyNumbersViewModel.onAccountClicked as a one-argument function object that reflection can
 * describe by name, owner and signature. invoke casts its argument to Account, passes it to the
 * receiver view model and returns Unit.
 */
package com.solvarel.dmvno.accounts.management

import app.account.Account
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class AccountClickedReference(p: MyNumbersViewModel) : FunctionReference(1, p), Function1<Any?, Any?> {
    override val name: String get() = "onAccountClicked"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MyNumbersViewModel::class.java)
    override fun getSignature(): String = "onAccountClicked(Lcom/solvarel/dmvno_domain/entities/user/Account;)V"
    fun dispatchAccountClick(account: Account) {
        (receiver as MyNumbersViewModel).onAccountClicked(account)
    }

    override fun invoke(p1: Any?): Any? {
        // An argument that is not an Account makes this cast throw a ClassCastException.
        dispatchAccountClick(p1 as Account)
        return Unit
    }
}
