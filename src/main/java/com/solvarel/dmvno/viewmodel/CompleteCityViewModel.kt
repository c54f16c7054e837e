package com.solvarel.dmvno.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.city.City
import com.solvarel.dmvno.repository2.BranchRepository
import com.solvarel.dmvno.repository2.CityRepository
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import java.util.Locale

/**
 * The city form of the profile completion. The cities are the operator's (as in delivery); a search
 * lists those whose name holds the text; the current place names the city the device is in.
 */
class CompleteCityViewModel(application: Application) : ProfileCompleteViewModel(application) {

    private val cityRepository = CityRepository(application)
    private val branchRepository = BranchRepository(application)
    private var cities: List<City>? = null
    private var suppressed = false

    val personalInfo: MutableLiveData<FanProfilePersonalInfo> get() = personalInfoLiveData
    /** Told when the form has nothing left to do; the save itself closes it through onSaved. */
    val finishEvent = MutableLiveData<Boolean>()
    val cityName = MutableLiveData<String?>()
    val suggestions = MutableLiveData<List<String>?>()
    val searchLoading = MutableLiveData<Boolean>()

    fun load() {
        loadPersonalInfo()
        cityRepository.getCities().observeForever { cities = it }
    }

    /** Set while the field's text is put there by the view model, so that it starts no search. */
    fun isSuppressed() = suppressed

    fun setSuppressed(suppressed: Boolean) {
        this.suppressed = suppressed
    }

    fun searchCities(text: String) {
        val loaded = cities
        if (loaded == null) {
            searchLoading.value = true
            return
        }
        searchLoading.value = false
        val query = text.lowercase(Locale.ROOT)
        suggestions.value = loaded.mapNotNull { it.name?.local }.filter { it.lowercase(Locale.ROOT).contains(query) }
    }

    fun clearSuggestions() {
        suggestions.value = emptyList()
    }

    @SuppressLint("MissingPermission")
    fun loadCurrentLocation() {
        val manager = getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return
        branchRepository.getDeliveryAt(location.latitude, location.longitude).observeForever { address ->
            val name = cities?.firstOrNull { it.id == address?.settlement }?.name?.local ?: return@observeForever
            suppressed = true
            cityName.value = name
        }
    }

    fun submitCity(city: String?, onSaved: () -> Unit) = save(mapOf("locality" to city), onSaved)
}
