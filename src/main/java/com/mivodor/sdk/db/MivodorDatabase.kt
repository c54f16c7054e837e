package com.mivodor.sdk.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.hotspot.api.model.City
import app.hotspot.api.model.Hotspot
import com.mivodor.sdk.db.dao.CityDao
import com.mivodor.sdk.db.dao.HotspotDao

/**
 * Hotspots and cities each have their own table; HotspotDao reads and writes the hotspots table.
 */
@Database(entities = [Hotspot::class, City::class], version = 2)
abstract class MivodorDatabase : RoomDatabase() {
    abstract fun cityDao(): CityDao

    abstract fun hotspotDao(): HotspotDao

    companion object {

        private var instance: MivodorDatabase? = null

        /**
         * Builds the database once from the application context, so the cached instance never
         * holds on to an Activity.
         */
        @Synchronized
        fun getDatabase(context: Context): MivodorDatabase? {
            if (instance == null) {
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    MivodorDatabase::class.java, "mivodor.db"
                )
                // A schema version change drops and recreates mivodor.db instead of needing a
                // migration, so cached rows are lost.
                builder.fallbackToDestructiveMigration()
                instance = builder.build()
            }
            return instance
        }
    }
}
