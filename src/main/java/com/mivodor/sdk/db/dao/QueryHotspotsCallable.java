/*
 * Runs the city_id query prepared in HotspotDaoImpl.getHotspots and turns each result row into a
 * Hotspot. Column positions are looked up by name once, before the loop; each row is then read
 * field by field, converting bssid_hashes through the DAO's shared converter and is_protected from
 * an integer to a boolean. The cursor is closed and the pooled query released in a finally block,
 * so both are given back even when reading throws.
 */
package com.mivodor.sdk.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.hotspot.api.model.Hotspot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class QueryHotspotsCallable implements Callable<List<Hotspot>> {
    final HotspotDaoImpl dao;
    /**
     * Borrowed from RoomSQLiteQuery's pool; once call releases it, it must not be bound or run
     * again, so each instance suits a single call.
     */
    final RoomSQLiteQuery statement;

    QueryHotspotsCallable(HotspotDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Hotspot> call() {
        // false skips copying the cursor and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch surfaces
            // before any row is read.
            int _cursorIndexOfHotspotId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotspot_id");
            int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
            int _cursorIndexOfBssidHashes = CursorUtil.getColumnIndexOrThrow(_cursor, "bssid_hashes");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
            int _cursorIndexOfLastConnectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_connected_at");
            int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
            int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            // The city_id column feeds the publicCityId constructor argument.
            int _cursorIndexOfPublicCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
            // Sized from the row count; a city with no hotspots yields an empty list, not null.
            List<Hotspot> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                boolean _tmpIsProtected;
                int _tmpPublicHotspotId = _cursor.getInt(_cursorIndexOfHotspotId);
                String _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                String _tmp = _cursor.getString(_cursorIndexOfBssidHashes);
                List<String> _tmpBssidHashes = dao.converter.fromJson(_tmp);
                double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpAddedAt = _cursor.getString(_cursorIndexOfAddedAt);
                // getString returns null for SQL NULL, which last_connected_at, address and place
                // may hold.
                String _tmpLastConnectedAt = _cursor.getString(_cursorIndexOfLastConnectedAt);
                String _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
                String _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                int _tmpPublicCityId = _cursor.getInt(_cursorIndexOfPublicCityId);
                // Any non-zero value counts as true: 1 gives true and 0 gives false, matching the
                // 1 and 0 that HotspotInsertionAdapter writes.
                if (_cursor.getInt(_cursorIndexOfIsProtected) != 0) {
                    _tmpIsProtected = true;
                } else {
                    _tmpIsProtected = false;
                }
                String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                String _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                // Argument order must follow the Hotspot constructor; the values above are read in
                // that same order.
                _result.add(new Hotspot(_tmpPublicHotspotId, _tmpSsid, _tmpBssidHashes, _tmpLatitude, _tmpLongitude, _tmpPassword, _tmpAddedAt, _tmpLastConnectedAt, _tmpLastUpdatedAt, _tmpCountryId, _tmpPublicCityId, _tmpIsProtected, _tmpAddress, _tmpPlace));
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
