/*
 * Reports a hotspot's last connection to the remote repository and posts Loading on success, or
 * Error with the exception, to the given LiveData.
 */
package app.hotspot.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivodor.sdk.networking.data.model.Result2

internal suspend fun HotspotViewModel.updateLastConnectCoroutine(
    hotspotId: String,
    liveData: MutableLiveData<HotspotState>
) {
    liveData.value = when (
        val result = repository.remoteHotspotRepository.updateLastConnect(hotspotId)
    ) {
        is Result2.Success -> HotspotState.Loading
        is Result2.Error -> HotspotState.Error(result.exception)
    }
}
