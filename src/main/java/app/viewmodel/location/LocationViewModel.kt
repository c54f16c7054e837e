/*
 * Fetches the location for a pair of coordinates from the remote repository inside a coroutine and
 * exposes the outcome as read-only LiveData.
 */
package app.viewmodel.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.location.repository.LocationRepositories
import app.viewmodel.base.BaseViewModel2
import com.mivodor.sdk.networking.data.model.Result2
import kotlinx.coroutines.launch

internal class LocationViewModel(
    private val repository: LocationRepositories
) : BaseViewModel2() {

    private val stateLiveData = MutableLiveData<LocationState>()
    /**
     * Observers get the LiveData type, so only this class can post states.
     */
    val state: LiveData<LocationState> get() = stateLiveData

    fun loadLocation(latitude: Double, longitude: Double) {
        launch {
            // Only Location or Error is posted here; Loaded is never produced by this method.
            stateLiveData.value = when (val result = repository.remoteLocationRepository.getLocation(latitude, longitude)) {
                is Result2.Success -> LocationState.Location(result.data)
                is Result2.Error -> LocationState.Error(result.exception)
            }
        }
    }

    companion object

}
