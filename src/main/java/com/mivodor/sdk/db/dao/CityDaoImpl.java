/*
 * Implements CityDao over the given database by holding an insertion adapter that writes City rows
 * with INSERT OR REPLACE.
 */
package com.mivodor.sdk.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.hotspot.api.model.City;

public final class CityDaoImpl implements CityDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<City> insertionAdapter;

    public CityDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CityInsertionAdapter(this, database);
    }
}
