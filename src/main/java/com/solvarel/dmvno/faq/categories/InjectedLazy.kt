/*
 * Resolves a CatalogRepository from the given Koin scope with the stored qualifier and parameters.
 * Each invoke asks the scope again, and nothing is cached here.
 */
package com.solvarel.dmvno.faq.categories

import app.repository2.CatalogRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class InjectedLazy(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    () -> CatalogRepository {

    override fun invoke(): CatalogRepository = scope.get(CatalogRepository::class, qualifier, parameters)
}
