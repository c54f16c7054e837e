/*
 * Exposes the phone format list to the login screen: loadCountries attaches the repository's
 * LiveData to countriesResponse and relays each emitted list, so observers of the returned value
 * and of the field see the same data.
 */
package com.solvarel.dmvno.viewmodel.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.PhoneFormatRepository
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno.viewmodel.BaseViewModel

class LoginPhoneFormatViewModel(application: Application) : BaseViewModel(application) {

    private val countryRepository: PhoneFormatRepository = com.solvarel.dmvno.repository2.PhoneFormatRepository(application)
    val countriesResponse = MediatorLiveData<List<PhoneFormat>>()

    fun loadCountries(): LiveData<List<PhoneFormat>> {
        // Each call attaches another source to the same mediator, and earlier sources stay
        // attached.
        countriesResponse.addSource(countryRepository.getPhoneFormats(), Observer<List<PhoneFormat>> { model ->
            countriesResponse.setValue(model)
        })
        return countriesResponse
    }
}
