/*
 * Supplies a CatalogRepository by asking the given Koin scope for one with the stored qualifier
 * and parameter definition. Each invoke repeats the lookup, and nothing is cached here.
 */
package com.solvarel.dmvno.faq.articles

import app.repository2.CatalogRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelLazy(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : Function0<CatalogRepository> {

    override operator fun invoke(): CatalogRepository {
        return scope.get(CatalogRepository::class, qualifier, definition)
    }
}
