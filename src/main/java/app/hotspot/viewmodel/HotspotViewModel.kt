/*
 * Loads hotspots on a main-dispatched coroutine scope and publishes every outcome as a
 * HotspotState through a single LiveData. loadHotspots fetches remotely unless source differs from
 * 1; then loadLocalHotspots reads the local store and falls back to the remote path when that is
 * empty. A non-empty remote result replaces the local store in a separate coroutine.
 * findMatchingLocalHotspots keeps the local hotspots seen in a Wi-Fi scan, ordered by scan
 * position.
 */
package app.hotspot.viewmodel

import android.net.wifi.ScanResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.hotspot.api.model.Hotspot
import app.network.repository.hotspot.HotspotRepositoryPair
import app.viewmodel.base.BaseViewModel2
import com.mivodor.sdk.networking.data.model.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotspotViewModel(
    internal val repository: HotspotRepositoryPair
) : BaseViewModel2() {
    companion object {

    }

    private val _hotspotsLiveData: MutableLiveData<HotspotState> = MutableLiveData()
    val hotspotsLiveData: LiveData<HotspotState> get() = _hotspotsLiveData

    fun loadHotspots(maxResult: Int, source: Int = 1) {
        launch {
            // Any value other than 1, such as 0, reads the local store first.
            if (source != 1) {
                loadLocalHotspots(maxResult)
                return@launch
            }
            val response = repository.remoteHotspotRepository.getHotspots(maxResult)
            val hotspotState = when (response) {
                is Result2.Success -> {
                    if (response.data.isEmpty()) {
                        HotspotState.Empty
                    } else {
                        // The save runs in its own launched coroutine, so Loaded is posted without
                        // waiting for the clear and insert to finish.
                        saveToLocalDatabase(response.data)
                        HotspotState.Loaded(response.data)
                    }
                }
                is Result2.Error -> {
                    HotspotState.Error(response.exception)
                }
            }
            _hotspotsLiveData.value = hotspotState
        }
    }

    fun loadLocalHotspotsByBssid(bssid: String) {
        launch {
            updateLastConnectCoroutine(bssid, _hotspotsLiveData)
        }
    }

    fun findMatchingLocalHotspots(scanResults: List<ScanResult>, source: Int) {
        // Maps each SSID to its scan index; toMap keeps the last index for a repeated SSID, so [A,
        // B, A] gives A to 2 and B to 1.
        val ssidRank: Map<String, Int> = scanResults.mapIndexed { idx, result -> result.SSID to idx }.toMap()
        launch {
            val localHotspots = repository.localHotspotRepository.getHotspots(source)
            // only the result of the second lookup is matched against the scan
            val localHotspots2 = repository.localHotspotRepository.getHotspots(source)
            val nearbyHotspots = scanResults.map { it.SSID }
            // distinctBy keeps the first local hotspot for each ssid, in repository order.
            val correspondingLocalHotspots = localHotspots2.filter { nearbyHotspots.contains(it.ssid) }.distinctBy { it.ssid }
            // Ascending scan index puts hotspots from earlier scan results first.
            val result = correspondingLocalHotspots.sortedWith(HotspotRankComparator(ssidRank))
            _hotspotsLiveData.value = HotspotState.Loaded(result)
        }
    }

    private fun loadLocalHotspots(maxResult: Int) {
        launch {
            val localHotspots = repository.localHotspotRepository.getHotspots(maxResult)
            if (localHotspots.isNotEmpty())
                _hotspotsLiveData.value = HotspotState.Loaded(localHotspots)
            else
                loadHotspots(maxResult, 1)
        }
    }

    private fun saveToLocalDatabase(data: List<Hotspot>) {
        launch {
            // Clearing first leaves the store holding only the latest remote list.
            repository.localHotspotRepository.clearHotspots()
            repository.localHotspotRepository.insertHotspots(data)
        }
    }

}
