/*
 * Maps one Hotspot onto the fourteen placeholders of an INSERT OR REPLACE into hotspots, so a row
 * whose hotspot_id already exists is overwritten. Placeholder positions follow the column list in
 * createQuery; moving a column there means renumbering the binds to match.
 */
package com.mivodor.sdk.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.hotspot.api.model.Hotspot;

class HotspotInsertionAdapter extends EntityInsertionAdapter<Hotspot> {
    final HotspotDaoImpl dao;

    HotspotInsertionAdapter(HotspotDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `hotspots` (`hotspot_id`,`ssid`,`bssid_hashes`,`latitude`,`longitude`,`password`,`added_at`,`last_connected_at`,`last_updated_at`,`country_id`,`city_id`,`is_protected`,`address`,`place`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Hotspot value) {
        // publicHotspotId fills hotspot_id (1), and further down publicCityId fills city_id (11),
        // so model names differ from column names.
        stmt.bindLong(1, value.getPublicHotspotId());
        // For each object field a null value binds SQL NULL; for columns declared NOT NULL, such
        // as ssid, SQLite then rejects the row.
        if (value.getSsid() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getSsid());
        }
        // The BSSID list is stored as a single TEXT value made by the shared converter;
        // QueryHotspotsCallable reverses it with fromJson.
        String _tmp = dao.converter.toJson(value.getBssidHashes());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getPassword() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPassword());
        }
        if (value.getAddedAt() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAddedAt());
        }
        if (value.getLastConnectedAt() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getLastConnectedAt());
        }
        if (value.getLastUpdatedAt() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getLastUpdatedAt());
        }
        if (value.getCountryId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCountryId());
        }
        stmt.bindLong(11, value.getPublicCityId());
        // Booleans are stored as integers: true becomes 1, false 0.
        stmt.bindLong(12, value.isProtected() ? 1L : 0L);
        if (value.getAddress() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getAddress());
        }
        if (value.getPlace() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getPlace());
        }
    }
}
