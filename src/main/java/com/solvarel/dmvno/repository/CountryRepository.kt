/*
 * Declares country lookups in two pairs. Two calls take a country id and answer with a
 * RoamingZone, and two take a request type and answer with a list of Country. All of them accept a
 * nullable View.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.roaming.Country
import com.solvarel.dmvno.model.response.RoamingZone

interface CountryRepository {
    fun getCountryAlt(view: View?, countryId: String?): LiveData<RoamingZone>
    fun getCountriesAlt(view: View?, requestType: String?): LiveData<List<Country>>
    fun getCountryDetails(view: View?, countryId: String?): LiveData<RoamingZone>
    fun getCountries(view: View?, requestType: String?): LiveData<List<Country>>
}
