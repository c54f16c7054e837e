/*
 * Fetches the number categories from NumberRepository inside withContext on the base class's
 * defaultDispatcher, set up here with Dispatchers.Default, and returns the list unchanged.
 */
package com.solvarel.dmvno_domain.entities.number.usecase

import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory
import com.solvarel.dmvno_domain.entities.number.repository.NumberRepository
import com.solvarel.dmvno_domain.use_cases.base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNumberCategoriesUseCase(
    private val numberRepository: NumberRepository
) : BaseUseCase<Unit, List<NumberCategory>>(Dispatchers.Default) {

    /**
     * The Unit parameter is never read, so null and Unit give the same result.
     */
    override suspend fun execute(params: Unit?): List<NumberCategory> =
        withContext(defaultDispatcher) { numberRepository.getNumberCategories() }
}
