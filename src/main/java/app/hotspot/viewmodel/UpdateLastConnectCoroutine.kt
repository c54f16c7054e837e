package app.hotspot.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivodor.sdk.networking.data.model.Result

internal suspend fun HotspotViewModel.updateLastConnectCoroutine(
    hotspotId: String,
    liveData: MutableLiveData<HotspotState>
) {
    // A successful call posts Loading, not a loaded state; only a failure carries its exception.
    liveData.value = when (
        val result = repository.remoteRepository.updateLastConnect(hotspotId)
    ) {
        is Result.Success -> HotspotState.Loading
        is Result.Error -> HotspotState.Error(result.exception)
    }
}
