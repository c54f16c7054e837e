/*
 * Declares number searches that each give a nullable GoldenNumber. One search uses a prefix, a
 * suffix and a set of digits, and the other uses a set of categories and a category id. A third
 * call lists the NumberCategory values.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.golden_number.GoldenNumber
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory

interface GoldenNumberRepository {
    fun searchByPattern(prefix: Int?, suffix: Int?, digitsToBeContained: Set<Int>?): LiveData<GoldenNumber?>
    fun searchByCategory(category: Set<Int>?, categoryId: Int?, subscriber: String?, prefix: Int?): LiveData<GoldenNumber?>
    fun getCategories(): LiveData<List<NumberCategory>>
}
