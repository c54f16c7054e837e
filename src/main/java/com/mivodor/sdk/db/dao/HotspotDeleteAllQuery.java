/*
 * Supplies the reusable DELETE FROM hotspots statement that SharedSQLiteStatement compiles once
 * and lends out through acquire and release.
 */
package com.mivodor.sdk.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HotspotDeleteAllQuery extends SharedSQLiteStatement {
    final HotspotDaoImpl dao;

    HotspotDeleteAllQuery(HotspotDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM hotspots";
    }
}
