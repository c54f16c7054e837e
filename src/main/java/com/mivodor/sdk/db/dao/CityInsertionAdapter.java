/*
 * Writes City objects into the cities table: createQuery supplies the INSERT OR REPLACE statement
 * and bind fills its four placeholders from one City, so a row with an existing publicCityId is
 * replaced rather than rejected.
 */
package com.mivodor.sdk.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.hotspot.api.model.City;

class CityInsertionAdapter extends EntityInsertionAdapter<City> {
    final CityDaoImpl dao;

    CityInsertionAdapter(CityDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `cities` (`publicCityId`,`nameEn`,`lat`,`lng`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, City value) {
        stmt.bindLong(1, value.getPublicCityId());
        if (value.getNameEn() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getNameEn());
        }
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
    }
}
