/*
 * Declares a lookup of the city list that takes no arguments and answers through LiveData.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.city.City

interface CityRepository {
    fun getCities(): LiveData<List<City>>
}
