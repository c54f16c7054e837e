/*
 * Loads one page of golden numbers from NumberRepository for the given LoadPhoneNumbersParams. The
 * call runs under withContext on the base class's defaultDispatcher, built from
 * Dispatchers.Default.
 */
package com.solvarel.dmvno_domain.entities.number.usecase

import com.solvarel.dmvno_domain.entities.PagerData
import com.solvarel.dmvno_domain.entities.number.entity.GoldenNumber
import com.solvarel.dmvno_domain.entities.number.repository.NumberRepository
import com.solvarel.dmvno_domain.entities.number.usecase.params.LoadPhoneNumbersParams
import com.solvarel.dmvno_domain.use_cases.base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPhoneNumbersUseCase(
    private val numberRepository: NumberRepository
) : BaseUseCase<LoadPhoneNumbersParams, PagerData<GoldenNumber>>(Dispatchers.Default) {

    /**
     * params!! throws NullPointerException on null before the repository is reached.
     */
    override suspend fun execute(params: LoadPhoneNumbersParams?): PagerData<GoldenNumber> =
        withContext(defaultDispatcher) { numberRepository.getPhoneNumbers(params!!) }
}
