package com.solvarel.dmvno.family.update

import com.solvarel.dmvno_domain.repositories.FamilyGroupRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves FamilyGroupRepository from a Koin scope; the view model passes
 * the root scope.
 */
class FamilyRepositoryLazy(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> FamilyGroupRepository {

    override fun invoke(): FamilyGroupRepository {
        return scope.get(FamilyGroupRepository::class, qualifier, definition)
    }

}
