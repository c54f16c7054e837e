package app.location.repository

import com.mivodor.sdk.db.dao.HotspotDao

/**
 * Holds a HotspotDao but exposes no methods and implements no interface.
 */
class LocalLocationRepository(
    private val locationDao: HotspotDao
) {
}
