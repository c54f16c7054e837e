/*
 * Defines the data source the number use cases call: one suspending call returns every category,
 * the other returns a PagerData of GoldenNumber chosen by LoadPhoneNumbersParams.
 */
package com.solvarel.dmvno_domain.entities.number.repository

import com.solvarel.dmvno_domain.entities.PagerData
import com.solvarel.dmvno_domain.entities.number.entity.GoldenNumber
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory
import com.solvarel.dmvno_domain.entities.number.usecase.params.LoadPhoneNumbersParams

interface NumberRepository {
    suspend fun getNumberCategories(): List<NumberCategory>
    suspend fun getPhoneNumbers(params: LoadPhoneNumbersParams): PagerData<GoldenNumber>
}
