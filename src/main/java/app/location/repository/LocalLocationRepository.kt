package app.location.repository

import com.mivodor.sdk.db.dao.CityDao

/**
 * Holds a CityDao but exposes no methods and implements no interface.
 */
class LocalLocationRepository(
    private val locationDao: CityDao
) {
}
