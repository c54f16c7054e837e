/*
 * Room access to the hotspots table: bulk insert, lookup by city_id, and deleting every row; all
 * calls suspend.
 */
package com.mivodor.sdk.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.hotspot.api.model.Hotspot

@Dao
interface HotspotDao {
    /**
     * A row whose primary key already exists is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHotspots(hotspots: List<Hotspot>)

    @Query("SELECT * FROM hotspots WHERE city_id=:cityId")
    suspend fun getHotspots(cityId: Int): List<Hotspot>

    @Query("DELETE FROM hotspots")
    suspend fun clearHotspots()
}
