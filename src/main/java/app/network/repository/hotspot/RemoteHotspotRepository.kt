/*
 * Fetches a city's hotspots and reports a last connection through CityService. apiCall turns each
 * result into Result2.Success and any failure into Result2.Error, and rethrows cancellation.
 */
package app.network.repository.hotspot

import app.hotspot.api.CityService
import app.hotspot.api.model.Hotspot
import app.network.repository.base.BaseRepository
import com.mivodor.sdk.networking.data.model.Result2

class RemoteHotspotRepository(private val hotspotApi: CityService) : BaseRepository(),
	HotspotRepository {

	suspend fun getHotspots(cityId: Int): Result2<List<Hotspot>> = apiCall {
		hotspotApi.getCitiesByCityId(cityId)
	}

	suspend fun updateLastConnect(hotspotMacAddress: String): Result2<Any> = apiCall {
		hotspotApi.reportLastConnect(hotspotMacAddress)
	}
}
