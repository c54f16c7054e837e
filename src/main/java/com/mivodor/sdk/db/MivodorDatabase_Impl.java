/*
 * Concrete Room database that hands out lazily built DAOs for hotspots and cities, ties the open
 * helper and invalidation tracker to those two tables, and wipes both tables on request.
 * createOpenHelper pairs a RoomOpenHelper with MivodorDatabaseCallback at schema version 2, and
 * the two package-level methods at the end let that callback read the registered callbacks and
 * record the opened database.
 */
package com.mivodor.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mivodor.sdk.db.dao.CityDao;
import com.mivodor.sdk.db.dao.CityDaoImpl;
import com.mivodor.sdk.db.dao.HotspotDao;
import com.mivodor.sdk.db.dao.HotspotDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class MivodorDatabase_Impl extends MivodorDatabase {
    /**
     * volatile so the unlocked fast path in hotspotDao sees an instance that was fully built under
     * the lock.
     */
    private volatile HotspotDao hotspotDao;

    private volatile CityDao cityDao;

    @Override
    public HotspotDao hotspotDao() {
        if (this.hotspotDao != null)
            return this.hotspotDao;
        // Double-checked: the second null test under the lock stops two racing threads from each
        // building a DAO, so the first caller creates it and later calls get that same one.
        synchronized (this) {
            if (this.hotspotDao == null)
                this.hotspotDao = new HotspotDaoImpl(this);
            return this.hotspotDao;
        }
    }

    @Override
    public CityDao cityDao() {
        if (this.cityDao != null)
            return this.cityDao;
        // Same double-checked pattern as hotspotDao.
        synchronized (this) {
            if (this.cityDao == null)
                this.cityDao = new CityDaoImpl(this);
            return this.cityDao;
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers are told only about changes to these table names, so they must match the
        // tables created in MivodorDatabaseCallback.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "hotspots", "cities" });
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash must equal the identity_hash written by
        // MivodorDatabaseCallback.createAllTables, because RoomOpenHelper checks the stored value
        // on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new MivodorDatabaseCallback(this, 2), "eff4855ae1fa67f7f8b71665e1ae5ecf", "26bd11d53c8fc031e26d052d943adbf4");
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _builder.name(config.name);
        _builder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _config = _builder.build();
        return config.sqliteOpenHelperFactory.create(_config);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes, checkpoint and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `hotspots`");
            _db.execSQL("DELETE FROM `cities`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction even when a delete throws; the checkpoint flushes the
            // write-ahead log, and VACUUM is skipped while a caller's outer transaction is still
            // open, because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * MivodorDatabaseCallback sits outside this class, so it reaches the protected state of
     * RoomDatabase through these two.
     */
    List<? extends Callback> callbacks() {
        return mCallbacks;
    }

    void onDatabaseOpened(SupportSQLiteDatabase _db) {
        // Called by MivodorDatabaseCallback.onOpen before the user callbacks, so mDatabase is set
        // before the tracker is initialised with it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
    }
}
