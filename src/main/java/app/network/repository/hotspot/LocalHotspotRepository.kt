package app.network.repository.hotspot

import app.hotspot.api.model.Hotspot
import app.network.repository.base.BaseRepository
import com.mivodor.sdk.db.dao.CityDao

/**
 * DAO exceptions are not wrapped in Result2 here and reach callers directly.
 */
class LocalHotspotRepository(private val hotspotDao: CityDao) : BaseRepository() {

	suspend fun insertHotspots(hotspots: List<Hotspot>) {
		hotspotDao.insertCities(hotspots)
	}

	suspend fun getHotspots(cityId: Int): List<Hotspot> = hotspotDao.getCities(cityId)

	suspend fun clearHotspots() = hotspotDao.clearCities()
}
