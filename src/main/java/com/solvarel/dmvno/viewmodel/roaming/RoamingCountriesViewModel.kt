/*
 * Serves the country search of the roaming screens. searchCountries forwards every list that the
 * roaming repository emits for the query into countriesResponse, and returns that mediator. Each
 * call attaches one more source, and sources added by earlier calls stay attached.
 */
package com.solvarel.dmvno.viewmodel.roaming

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.CountryRepository
import com.solvarel.dmvno.repository2.RoamingCountryRepository
import com.solvarel.dmvno.model.roaming.Country
import com.solvarel.dmvno.viewmodel.BaseViewModel

class RoamingCountriesViewModel(application: Application) : BaseViewModel(application) {

    val countriesResponse = MediatorLiveData<List<Country>>()
    /**
     * Holds a RoamingCountryRepository, used through the CountryRepository type.
     */
    private val roamingRepository: CountryRepository

    init {
        this.roamingRepository = RoamingCountryRepository(application)
    }

    fun searchCountries(view: View, query: String?): LiveData<List<Country>> {
        countriesResponse.addSource(roamingRepository.getCountriesAlt(view, query), object: Observer<List<Country>>{
            override fun onChanged(countries: List<Country>?) {
                countriesResponse.setValue(countries)
            }
        })
        return countriesResponse
    }
}
