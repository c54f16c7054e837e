/*
 * Builds and checks the SQLite schema of the two tables, hotspots and cities, for RoomOpenHelper,
 * which calls these methods when the database is created, opened or migrated. createAllTables
 * makes both tables plus room_master_table and stores the identity hash that RoomOpenHelper
 * compares on later opens; dropAllTables removes the two data tables. onValidateSchema rebuilds
 * the expected TableInfo for each table and compares it with what TableInfo.read finds on disk.
 * Create, destructive-migration and open events are then passed to each callback held by the
 * MivodorDatabase_Impl instance, which that class exposes through callbacks() and
 * onDatabaseOpened().
 */
package com.mivodor.sdk.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops, opens and validates the schema for MivodorDatabase_Impl, and forwards each event
 * to the callbacks registered on the database.
 */
class MivodorDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Owning database, used here only for its callback list and its open hook.
     */
    final MivodorDatabase_Impl database;

    /**
     * version goes to RoomOpenHelper.Delegate; MivodorDatabase_Impl passes 2.
     */
    MivodorDatabaseCallback(MivodorDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, since any difference makes validation report failure.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hotspots` (`hotspot_id` INTEGER NOT NULL, `ssid` TEXT NOT NULL, `bssid_hashes` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `password` TEXT NOT NULL, `added_at` TEXT NOT NULL, `last_connected_at` TEXT, `last_updated_at` TEXT NOT NULL, `country_id` TEXT NOT NULL, `city_id` INTEGER NOT NULL, `is_protected` INTEGER NOT NULL, `address` TEXT, `place` TEXT, PRIMARY KEY(`hotspot_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`publicCityId` INTEGER NOT NULL, `nameEn` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`publicCityId`))");
        // room_master_table keeps one row, id 42, whose identity_hash must equal the first hash
        // given to RoomOpenHelper in MivodorDatabase_Impl.createOpenHelper; INSERT OR REPLACE
        // keeps it at one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eff4855ae1fa67f7f8b71665e1ae5ecf')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `hotspots`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        // The callback list may be null, so each of these loops is guarded, and its size is read
        // once before looping.
        if (this.database.callbacks() != null) {
            int _size = this.database.callbacks().size();
            for (int _i = 0; _i < _size; _i++)
                this.database.callbacks().get(_i).onDestructiveMigration(_db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        if (this.database.callbacks() != null) {
            int _size = this.database.callbacks().size();
            for (int _i = 0; _i < _size; _i++)
                this.database.callbacks().get(_i).onCreate(_db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Records the database and starts the invalidation tracker before the registered callbacks
        // see onOpen.
        this.database.onDatabaseOpened(_db);
        if (this.database.callbacks() != null) {
            int _size = this.database.callbacks().size();
            for (int _i = 0; _i < _size; _i++)
                this.database.callbacks().get(_i).onOpen(_db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS content sync triggers before migrations run; createAllTables defines no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {}

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives name, declared type, NOT NULL flag, position in the primary
        // key (0 when not part of it), default value and an origin flag; hotspot_id, for example,
        // is INTEGER, NOT NULL and position 1 of the key.
        HashMap<String, TableInfo.Column> _columnsHotspots = new HashMap<>(14);
        _columnsHotspots.put("hotspot_id", new TableInfo.Column("hotspot_id", "INTEGER", true, 1, null, 1));
        _columnsHotspots.put("ssid", new TableInfo.Column("ssid", "TEXT", true, 0, null, 1));
        _columnsHotspots.put("bssid_hashes", new TableInfo.Column("bssid_hashes", "TEXT", true, 0, null, 1));
        _columnsHotspots.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsHotspots.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsHotspots.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsHotspots.put("added_at", new TableInfo.Column("added_at", "TEXT", true, 0, null, 1));
        // last_connected_at, address and place are the three nullable columns, matching the CREATE
        // TABLE statement.
        _columnsHotspots.put("last_connected_at", new TableInfo.Column("last_connected_at", "TEXT", false, 0, null, 1));
        _columnsHotspots.put("last_updated_at", new TableInfo.Column("last_updated_at", "TEXT", true, 0, null, 1));
        _columnsHotspots.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, 1));
        _columnsHotspots.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, 1));
        _columnsHotspots.put("is_protected", new TableInfo.Column("is_protected", "INTEGER", true, 0, null, 1));
        _columnsHotspots.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsHotspots.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysHotspots = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesHotspots = new HashSet<>(0);
        TableInfo _infoHotspots = new TableInfo("hotspots", _columnsHotspots, _foreignKeysHotspots, _indicesHotspots);
        // TableInfo.read inspects the live table; equals then compares columns, foreign keys and
        // indices, the last two being empty sets here.
        TableInfo _existingHotspots = TableInfo.read(_db, "hotspots");
        // The check stops at the first mismatching table, so a wrong hotspots table hides any
        // problem in cities; the message prints the expected and found layouts.
        if (!_infoHotspots.equals(_existingHotspots))
            return new RoomOpenHelper.ValidationResult(false, "hotspots(com.mivodor.sdk.networking.api.model.Hotspot).\n Expected:\n" + _infoHotspots + "\n" + " Found:\n" + _existingHotspots);
        HashMap<String, TableInfo.Column> _columnsCities = new HashMap<>(4);
        _columnsCities.put("publicCityId", new TableInfo.Column("publicCityId", "INTEGER", true, 1, null, 1));
        _columnsCities.put("nameEn", new TableInfo.Column("nameEn", "TEXT", true, 0, null, 1));
        _columnsCities.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsCities.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesCities = new HashSet<>(0);
        TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (!_infoCities.equals(_existingCities))
            return new RoomOpenHelper.ValidationResult(false, "cities(com.mivodor.sdk.networking.api.model.City).\n Expected:\n" + _infoCities + "\n" + " Found:\n" + _existingCities);
        // Success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
