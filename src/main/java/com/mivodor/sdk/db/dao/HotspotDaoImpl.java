/*
 * Room DAO for the hotspots table whose three operations each wrap their work in a Callable and
 * hand it to CoroutinesRoom.execute along with the caller's Continuation. The insertion adapter,
 * shared delete statement, database and list converter are package-visible fields that those
 * Callables read directly, so the Callables depend on this instance for everything they touch.
 */
package com.mivodor.sdk.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.hotspot.api.model.Hotspot;
import app.storage.StringListConverter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HotspotDaoImpl implements HotspotDao {
    final SharedSQLiteStatement deleteAllQuery;

    final RoomDatabase database;

    final EntityInsertionAdapter<Hotspot> insertionAdapter;

    /**
     * Shared by HotspotInsertionAdapter, which turns the BSSID list into a String for
     * bssid_hashes, and QueryHotspotsCallable, which turns it back into a list.
     */
    final StringListConverter converter = new StringListConverter();

    public HotspotDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new HotspotInsertionAdapter(this, database);
        this.deleteAllQuery = new HotspotDeleteAllQuery(this, database);
    }

    @Override
    public Object insertHotspots(final List<Hotspot> hotspots, Continuation<? super Unit> continuation) {

        // true selects Room's transaction executor for the callable, which also opens its own
        // transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertHotspotsCallable(this, hotspots),
                continuation);
    }

    @Override
    public Object clearHotspots(Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(this.database, true, new DeleteHotspotsCallable(this),
                continuation);
    }

    @Override
    public Object getHotspots(int publicCityId, Continuation<? super List<Hotspot>> continuation) {

        // The pooled query is released by QueryHotspotsCallable once its cursor has been read, not
        // here; false below runs the read outside a transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hotspots WHERE city_id=?", 1);
        _statement.bindLong(1, publicCityId);
        return CoroutinesRoom.execute(this.database, false, new QueryHotspotsCallable(this, _statement),
                continuation);
    }
}
