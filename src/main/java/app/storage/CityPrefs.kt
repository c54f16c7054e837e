/*
 * Persists a single city id in SharedPreferences; cityId returns 0 when nothing has been saved
 * yet.
 */
package app.storage

import android.content.SharedPreferences

class CityPrefs(private val sharedPreferences: SharedPreferences) {
    fun saveCityId(cityId: Int) = sharedPreferences.edit().putInt(CITY_ID, cityId).apply()
    val cityId get() = sharedPreferences.getInt(CITY_ID, 0)
    companion object {
        private const val CITY_ID = "city_id"
    }
}
