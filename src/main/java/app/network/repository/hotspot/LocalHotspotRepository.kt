/*
 * Reads and writes hotspots in the local database through HotspotDao. Calls go straight to the
 * DAO, so its exceptions reach the caller rather than a Result2.
 */
package app.network.repository.hotspot

import app.hotspot.api.model.Hotspot
import app.network.repository.base.BaseRepository
import com.mivodor.sdk.db.dao.HotspotDao

class LocalHotspotRepository(private val hotspotDao: HotspotDao) : BaseRepository() {

	suspend fun insertHotspots(hotspots: List<Hotspot>) {
		hotspotDao.insertHotspots(hotspots)
	}

	suspend fun getHotspots(cityId: Int): List<Hotspot> = hotspotDao.getHotspots(cityId)

	suspend fun clearHotspots() = hotspotDao.clearHotspots()
}
