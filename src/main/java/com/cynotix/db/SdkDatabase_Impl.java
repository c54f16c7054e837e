/*
 * Defines the Room database for the SDK. It builds and checks the SQLite schema for thirteen
 * tables and hands out one data-access object per table group. Each DAO getter creates its
 * implementation lazily on first use, passing this database in, and caches it in a volatile field
 * guarded by double-checked locking. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the schema at version 9, and createInvalidationTracker lists the
 * same table names so observers are told when those tables change. Any change to an entity's
 * columns must be made in the CREATE statement, the validation map and the identity hash together.
 */
package com.cynotix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BannedDao;
import dao.BannedDaoImpl;
import dao.BlockDao;
import dao.BlockDaoImpl;
import dao.CommentDao;
import dao.CommentDaoImpl;
import dao.FriendDao;
import dao.FriendDaoImpl;
import dao.LastMessageDao;
import dao.LastMessageDaoImpl;
import dao.MessageDao;
import dao.MessageDaoImpl;
import dao.PlaylistDao;
import dao.PlaylistDaoImpl;
import dao.RadioDao;
import dao.RadioDaoImpl;
import dao.SlowModeDao;
import dao.SlowModeDaoImpl;
import dao.SyncDao;
import dao.SyncDaoImpl;
import meta.MetaDao;
import meta.MetaDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete SdkDatabase that Room instantiates. All DAO state lives in the cached fields below, and
 * the schema state lives in whatever SQLite file the open helper from createOpenHelper manages.
 */
public final class SdkDatabase_Impl extends SdkDatabase {
    /**
     * One cache field per DAO, each null until its getter first runs. volatile lets the
     * unsynchronized fast-path read in each getter see a fully constructed object that another
     * thread published inside the synchronized block.
     */
    private volatile MetaDao metaDao;
    private volatile BlockDao blockDao;
    private volatile BannedDao bannedDao;
    private volatile SyncDao syncDao;
    private volatile MessageDao messageDao;
    private volatile LastMessageDao lastMessageDao;
    private volatile FriendDao friendDao;
    private volatile RadioDao radioDao;
    private volatile CommentDao commentDao;
    private volatile SlowModeDao slowModeDao;
    private volatile PlaylistDao playlistDao;

    @Override // com.cynotix.db.SdkDatabase
    public SyncDao getSyncDao() {
        // Fast path: once the DAO exists, callers skip the lock entirely.
        if (this.syncDao != null) {
            return this.syncDao;
        }
        // Locks on this database instance, the same monitor every DAO getter uses. Two threads
        // racing on different DAOs therefore serialize only during first creation.
        synchronized (this) {
            // Second check inside the lock. Without it, two threads that both saw null above would
            // each build a SyncDaoImpl and the first one would be overwritten.
            if (this.syncDao == null) {
                this.syncDao = new SyncDaoImpl(this);
            }
            return this.syncDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public RadioDao getRadioDao() {
        // Uses the same lazy, create-once scheme as getSyncDao. RadioDaoImpl receives this
        // database and runs its queries through it.
        if (this.radioDao != null) {
            return this.radioDao;
        }
        synchronized (this) {
            if (this.radioDao == null) {
                this.radioDao = new RadioDaoImpl(this);
            }
            return this.radioDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public SlowModeDao getSlowModeDao() {
        // Lazily creates SlowModeDaoImpl once per database instance. Later calls return that
        // cached object without locking.
        if (this.slowModeDao != null) {
            return this.slowModeDao;
        }
        synchronized (this) {
            if (this.slowModeDao == null) {
                this.slowModeDao = new SlowModeDaoImpl(this);
            }
            return this.slowModeDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public FriendDao getFriendDao() {
        // The double-checked pattern guarantees a single FriendDaoImpl per database even under
        // concurrent first calls.
        if (this.friendDao != null) {
            return this.friendDao;
        }
        synchronized (this) {
            if (this.friendDao == null) {
                this.friendDao = new FriendDaoImpl(this);
            }
            return this.friendDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public MessageDao getMessageDao() {
        // On first use, builds MessageDaoImpl bound to this database. Every later call returns the
        // cached instance.
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDaoImpl(this);
            }
            return this.messageDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public LastMessageDao getLastMessageDao() {
        // LastMessageDaoImpl is created at most once here, under the lock on this instance.
        if (this.lastMessageDao != null) {
            return this.lastMessageDao;
        }
        synchronized (this) {
            if (this.lastMessageDao == null) {
                this.lastMessageDao = new LastMessageDaoImpl(this);
            }
            return this.lastMessageDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public PlaylistDao getPlaylistDao() {
        // Caches the PlaylistDaoImpl after its first construction, so repeated calls are cheap
        // field reads.
        if (this.playlistDao != null) {
            return this.playlistDao;
        }
        synchronized (this) {
            if (this.playlistDao == null) {
                this.playlistDao = new PlaylistDaoImpl(this);
            }
            return this.playlistDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public BannedDao getBannedDao() {
        // Same create-once scheme. The BannedDaoImpl shares this database's connection and
        // invalidation tracker.
        if (this.bannedDao != null) {
            return this.bannedDao;
        }
        synchronized (this) {
            if (this.bannedDao == null) {
                this.bannedDao = new BannedDaoImpl(this);
            }
            return this.bannedDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public CommentDao getCommentDao() {
        // CommentDaoImpl is built on demand and then reused for the lifetime of this database
        // object.
        if (this.commentDao != null) {
            return this.commentDao;
        }
        synchronized (this) {
            if (this.commentDao == null) {
                this.commentDao = new CommentDaoImpl(this);
            }
            return this.commentDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public BlockDao getBlockDao() {
        // Lazily builds and caches BlockDaoImpl through the double-checked lock on this instance.
        if (this.blockDao != null) {
            return this.blockDao;
        }
        synchronized (this) {
            if (this.blockDao == null) {
                this.blockDao = new BlockDaoImpl(this);
            }
            return this.blockDao;
        }
    }

    @Override // com.cynotix.db.SdkDatabase
    public MetaDao getMetaDao() {
        // MetaDaoImpl comes from another package but is cached and created the same way as the
        // other DAOs.
        if (this.metaDao != null) {
            return this.metaDao;
        }
        synchronized (this) {
            if (this.metaDao == null) {
                this.metaDao = new MetaDaoImpl(this);
            }
            return this.metaDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : new String[] {"SyncEvent", "friends", "FriendRequest", "Message", "CounterChatRadio", "CounterChatWatchParty", "BannedUser", "BlockedUser", "BlockedByUser", "last_messages", "CommentDB", "CommentActivatedSlowModeDB", "playlistState"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table map: no table here is backed by a hidden content table, so no name
        // needs remapping before triggers are installed.
        HashMap<String, String> hashMap = new HashMap<>(0);
        // Empty view map: the schema defines no database views, so no view expands into underlying
        // tables for observers.
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Every table that observers may watch must appear in this list, spelled exactly as in
        // createAllTables. A table added to the schema but missing here would never fire change
        // notifications to LiveData or Flow queries that read it.
        return new InvalidationTracker(this, hashMap, hashMap2, "SyncEvent", "friends", "FriendRequest", "Message", "CounterChatRadio", "CounterChatWatchParty", "BannedUser", "BlockedUser", "BlockedByUser", "last_messages", "CommentDB", "CommentActivatedSlowModeDB", "playlistState");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 9 is the schema version RoomOpenHelper compares with the file's stored version to
        // decide between create, migrate or open. The first trailing hash must equal the value
        // written into room_master_table by createAllTables; the second is the alternate hash
        // RoomOpenHelper also accepts when checking an existing file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs only when the database file is new. IF NOT EXISTS keeps a partially created
                // file from failing on tables that already exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SyncEvent` (`id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`id` TEXT NOT NULL, `isTop` INTEGER NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `bgUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FriendRequest` (`id` TEXT NOT NULL, `incoming` INTEGER NOT NULL, `isRejected` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `bgUrl` TEXT, PRIMARY KEY(`id`))");
                // The local id is an AUTOINCREMENT integer key, while serverId stays nullable. A
                // message can therefore be stored before the server assigns its id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `createdAt` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `message` TEXT NOT NULL, `status` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CounterChatRadio` (`radioId` TEXT NOT NULL, `lastMessageId` TEXT NOT NULL, PRIMARY KEY(`radioId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CounterChatWatchParty` (`roomId` TEXT NOT NULL, `lastMessageId` TEXT NOT NULL, PRIMARY KEY(`roomId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BannedUser` (`id` TEXT NOT NULL, `entityId` TEXT, `reason` TEXT NOT NULL, `type` INTEGER, `bannedTime` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUser` (`id` TEXT NOT NULL, `timestamp` TEXT, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `bgUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedByUser` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `bgUrl` TEXT, PRIMARY KEY(`id`))");
                // Holds one row per id_friend, the key, with the columns of a Message flattened
                // under an m_ prefix. A new last message for the same friend must replace the row
                // rather than add one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `last_messages` (`id_friend` TEXT NOT NULL, `m_id` INTEGER NOT NULL, `m_serverId` TEXT, `m_createdAt` TEXT NOT NULL, `m_from` TEXT NOT NULL, `m_to` TEXT NOT NULL, `m_message` TEXT NOT NULL, `m_status` INTEGER NOT NULL, PRIMARY KEY(`id_friend`))");
                // Comments use a local AUTOINCREMENT id rather than roomId as the key, so one room
                // holds many rows. The nullable columns, such as serverId and replyMessageModel,
                // may be absent for a given comment.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CommentDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomId` TEXT NOT NULL, `serverId` TEXT, `userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `userImage` TEXT, `text` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `timestamp` TEXT, `replyMessageModel` TEXT, `listMentions` TEXT, `messageIdDeleted` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CommentActivatedSlowModeDB` (`roomId` TEXT NOT NULL, `activated` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlistState` (`playlist_id` TEXT NOT NULL, `id_current_track` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`))");
                // Room's bookkeeping table, which stores the schema identity hash RoomOpenHelper
                // reads on each open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row keyed by 42. The hash must be identical to
                // the first hash passed to RoomOpenHelper, or opening the file later fails the
                // identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0892e9ccef84920a2debf576752adad5')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Called by RoomOpenHelper when a version change has no migration and destructive
                // fallback is allowed. All user tables are dropped here and then recreated by
                // createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `SyncEvent`");
                db.execSQL("DROP TABLE IF EXISTS `friends`");
                db.execSQL("DROP TABLE IF EXISTS `FriendRequest`");
                db.execSQL("DROP TABLE IF EXISTS `Message`");
                db.execSQL("DROP TABLE IF EXISTS `CounterChatRadio`");
                db.execSQL("DROP TABLE IF EXISTS `CounterChatWatchParty`");
                db.execSQL("DROP TABLE IF EXISTS `BannedUser`");
                db.execSQL("DROP TABLE IF EXISTS `BlockedUser`");
                db.execSQL("DROP TABLE IF EXISTS `BlockedByUser`");
                db.execSQL("DROP TABLE IF EXISTS `last_messages`");
                db.execSQL("DROP TABLE IF EXISTS `CommentDB`");
                db.execSQL("DROP TABLE IF EXISTS `CommentActivatedSlowModeDB`");
                db.execSQL("DROP TABLE IF EXISTS `playlistState`");
                // mCallbacks may be null when no callback was registered on the builder, so it is
                // checked before iterating. Each callback learns that existing data was wiped.
                if (SdkDatabase_Impl.this.mCallbacks != null) {
                    int size = SdkDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SdkDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a brand-new file, letting registered callbacks
                // seed data into the freshly created tables.
                if (SdkDatabase_Impl.this.mCallbacks != null) {
                    int size = SdkDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SdkDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialized, because the tracker and
                // the DAOs issue their statements through it.
                SdkDatabase_Impl.this.mDatabase = db;
                // Installs the invalidation tracker's bookkeeping on this connection before user
                // callbacks run. Anything a callback writes is then already tracked.
                SdkDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SdkDatabase_Impl.this.mCallbacks != null) {
                    int size = SdkDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SdkDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS synchronization triggers before migrations run, so migration
                // statements that alter tables are not blocked by stale triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation runs after a migration and rebuilds the expected shape of each table
                // in the same order as createAllTables. It returns at the first mismatch, so later
                // tables are never checked once one fails.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(5);
                // Arguments are name, declared type, not-null flag, primary-key position (1 for
                // the first key column, 0 for none), default value, and origin marker. The
                // not-null flag must match the NOT NULL in the CREATE statement.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                hashMap.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                // Expected schema for SyncEvent: five columns with no foreign keys and no indices.
                // The empty sets must equal what TableInfo.read finds, or validation fails.
                TableInfo info = new TableInfo("SyncEvent", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the live file through SQLite's table metadata, yielding
                // the actual columns, keys and indices to compare.
                TableInfo existing = TableInfo.read(db, "SyncEvent");
                // Example: if a migration left timestamp nullable, expected notNull true differs
                // from found false. equals then fails, and RoomOpenHelper rejects the open with
                // the message built below.
                if (!info.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "SyncEvent(com.cynotix.sync.db.SyncEvent).\n Expected:\n" + info + "\n Found:\n" + existing);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(6);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, 1));
                hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
                // bgUrl is the only nullable friends column, matching its lack of NOT NULL in the
                // CREATE statement.
                hashMap2.put("bgUrl", new TableInfo.Column("bgUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo info2 = new TableInfo("friends", hashMap2, hashSet3, hashSet4);
                TableInfo existing2 = TableInfo.read(db, "friends");
                if (!info2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "friends(com.cynotix.db.model.Friend).\n Expected:\n" + info2 + "\n Found:\n" + existing2);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(8);
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("incoming", new TableInfo.Column("incoming", "INTEGER", true, 0, null, 1));
                hashMap3.put("isRejected", new TableInfo.Column("isRejected", "INTEGER", true, 0, null, 1));
                hashMap3.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap3.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
                hashMap3.put("bgUrl", new TableInfo.Column("bgUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
                TableInfo info3 = new TableInfo("FriendRequest", hashMap3, hashSet5, hashSet6);
                TableInfo existing3 = TableInfo.read(db, "FriendRequest");
                if (!info3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, "FriendRequest(com.cynotix.db.model.FriendRequest).\n Expected:\n" + info3 + "\n Found:\n" + existing3);
                }
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(7);
                // The AUTOINCREMENT key is described as INTEGER, not-null, at primary-key position
                // 1. The AUTOINCREMENT keyword itself is not part of this column comparison.
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
                hashMap4.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap4.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, 1));
                hashMap4.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, 1));
                hashMap4.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                hashMap4.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet7 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
                TableInfo info4 = new TableInfo("Message", hashMap4, hashSet7, hashSet8);
                TableInfo existing4 = TableInfo.read(db, "Message");
                if (!info4.equals(existing4)) {
                    return new RoomOpenHelper.ValidationResult(false, "Message(com.cynotix.db.model.Message).\n Expected:\n" + info4 + "\n Found:\n" + existing4);
                }
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(2);
                hashMap5.put("radioId", new TableInfo.Column("radioId", "TEXT", true, 1, null, 1));
                hashMap5.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet9 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet10 = new HashSet<>(0);
                TableInfo info5 = new TableInfo("CounterChatRadio", hashMap5, hashSet9, hashSet10);
                TableInfo existing5 = TableInfo.read(db, "CounterChatRadio");
                if (!info5.equals(existing5)) {
                    return new RoomOpenHelper.ValidationResult(false, "CounterChatRadio(com.cynotix.db.model.CounterChatRadio).\n Expected:\n" + info5 + "\n Found:\n" + existing5);
                }
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(2);
                hashMap6.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, 1));
                hashMap6.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet11 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet12 = new HashSet<>(0);
                TableInfo info6 = new TableInfo("CounterChatWatchParty", hashMap6, hashSet11, hashSet12);
                TableInfo existing6 = TableInfo.read(db, "CounterChatWatchParty");
                if (!info6.equals(existing6)) {
                    return new RoomOpenHelper.ValidationResult(false, "CounterChatWatchParty(com.cynotix.db.model.CounterChatWatchParty).\n Expected:\n" + info6 + "\n Found:\n" + existing6);
                }
                HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(5);
                hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap7.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
                hashMap7.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, 1));
                // type is an INTEGER that may be null here, unlike most other type columns in this
                // schema, which are NOT NULL.
                hashMap7.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                hashMap7.put("bannedTime", new TableInfo.Column("bannedTime", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet13 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet14 = new HashSet<>(0);
                TableInfo info7 = new TableInfo("BannedUser", hashMap7, hashSet13, hashSet14);
                TableInfo existing7 = TableInfo.read(db, "BannedUser");
                if (!info7.equals(existing7)) {
                    return new RoomOpenHelper.ValidationResult(false, "BannedUser(com.cynotix.db.model.BannedUser).\n Expected:\n" + info7 + "\n Found:\n" + existing7);
                }
                HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(6);
                hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // In BlockedUser, timestamp may be null, whereas SyncEvent declares its timestamp
                // NOT NULL; each table is validated against its own declaration.
                hashMap8.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
                hashMap8.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap8.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
                hashMap8.put("bgUrl", new TableInfo.Column("bgUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet15 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet16 = new HashSet<>(0);
                TableInfo info8 = new TableInfo("BlockedUser", hashMap8, hashSet15, hashSet16);
                TableInfo existing8 = TableInfo.read(db, "BlockedUser");
                if (!info8.equals(existing8)) {
                    return new RoomOpenHelper.ValidationResult(false, "BlockedUser(com.cynotix.db.model.BlockedUser).\n Expected:\n" + info8 + "\n Found:\n" + existing8);
                }
                HashMap<String, TableInfo.Column> hashMap9 = new HashMap<>(5);
                hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap9.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap9.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap9.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
                hashMap9.put("bgUrl", new TableInfo.Column("bgUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet17 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet18 = new HashSet<>(0);
                TableInfo info9 = new TableInfo("BlockedByUser", hashMap9, hashSet17, hashSet18);
                TableInfo existing9 = TableInfo.read(db, "BlockedByUser");
                if (!info9.equals(existing9)) {
                    return new RoomOpenHelper.ValidationResult(false, "BlockedByUser(com.cynotix.db.model.BlockedByUser).\n Expected:\n" + info9 + "\n Found:\n" + existing9);
                }
                HashMap<String, TableInfo.Column> hashMap10 = new HashMap<>(8);
                // The flattened last-message columns keep the Message column types and nullability
                // under their m_ names, with id_friend alone forming the key.
                hashMap10.put("id_friend", new TableInfo.Column("id_friend", "TEXT", true, 1, null, 1));
                hashMap10.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 0, null, 1));
                hashMap10.put("m_serverId", new TableInfo.Column("m_serverId", "TEXT", false, 0, null, 1));
                hashMap10.put("m_createdAt", new TableInfo.Column("m_createdAt", "TEXT", true, 0, null, 1));
                hashMap10.put("m_from", new TableInfo.Column("m_from", "TEXT", true, 0, null, 1));
                hashMap10.put("m_to", new TableInfo.Column("m_to", "TEXT", true, 0, null, 1));
                hashMap10.put("m_message", new TableInfo.Column("m_message", "TEXT", true, 0, null, 1));
                hashMap10.put("m_status", new TableInfo.Column("m_status", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet19 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet20 = new HashSet<>(0);
                TableInfo info10 = new TableInfo("last_messages", hashMap10, hashSet19, hashSet20);
                TableInfo existing10 = TableInfo.read(db, "last_messages");
                if (!info10.equals(existing10)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_messages(com.cynotix.db.model.LastMessage).\n Expected:\n" + info10 + "\n Found:\n" + existing10);
                }
                // CommentDB has fourteen columns and no indices. A lookup by roomId therefore
                // relies on a table scan unless an index is added to both the entity and this
                // expected shape.
                HashMap<String, TableInfo.Column> hashMap11 = new HashMap<>(14);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap11.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, 1));
                hashMap11.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
                hashMap11.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap11.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
                hashMap11.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, 1));
                hashMap11.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap11.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap11.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap11.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap11.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
                hashMap11.put("replyMessageModel", new TableInfo.Column("replyMessageModel", "TEXT", false, 0, null, 1));
                hashMap11.put("listMentions", new TableInfo.Column("listMentions", "TEXT", false, 0, null, 1));
                hashMap11.put("messageIdDeleted", new TableInfo.Column("messageIdDeleted", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet21 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet22 = new HashSet<>(0);
                TableInfo info11 = new TableInfo("CommentDB", hashMap11, hashSet21, hashSet22);
                TableInfo existing11 = TableInfo.read(db, "CommentDB");
                if (!info11.equals(existing11)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommentDB(com.cynotix.db.model.CommentDB).\n Expected:\n" + info11 + "\n Found:\n" + existing11);
                }
                HashMap<String, TableInfo.Column> hashMap12 = new HashMap<>(2);
                // roomId is both the key and the only lookup column, so each room holds at most
                // one slow-mode flag row.
                hashMap12.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, 1));
                hashMap12.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet23 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet24 = new HashSet<>(0);
                TableInfo info12 = new TableInfo("CommentActivatedSlowModeDB", hashMap12, hashSet23, hashSet24);
                TableInfo existing12 = TableInfo.read(db, "CommentActivatedSlowModeDB");
                if (!info12.equals(existing12)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommentActivatedSlowModeDB(com.cynotix.db.model.CommentActivatedSlowModeDB).\n Expected:\n" + info12 + "\n Found:\n" + existing12);
                }
                HashMap<String, TableInfo.Column> hashMap13 = new HashMap<>(3);
                // One row per playlist_id holds the current track id and an integer position.
                // Saving state for the same playlist needs a replacing write.
                hashMap13.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
                hashMap13.put("id_current_track", new TableInfo.Column("id_current_track", "TEXT", true, 0, null, 1));
                hashMap13.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet25 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet26 = new HashSet<>(0);
                TableInfo info13 = new TableInfo("playlistState", hashMap13, hashSet25, hashSet26);
                TableInfo existing13 = TableInfo.read(db, "playlistState");
                // This is the last table checked. Reaching past it means all thirteen tables
                // matched.
                if (!info13.equals(existing13)) {
                    return new RoomOpenHelper.ValidationResult(false, "playlistState(com.cynotix.db.model.PlaylistStateEntity).\n Expected:\n" + info13 + "\n Found:\n" + existing13);
                }
                // A valid result with no message lets RoomOpenHelper finish opening and record the
                // identity hash.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0892e9ccef84920a2debf576752adad5", "7bce82f086b1061ec8497622bbf73a2e");
        // Wraps the Room helper as the SQLite callback under the configured context and name. A
        // null name yields an in-memory database that disappears when closed.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // The factory from the builder's configuration produces the real SupportSQLiteOpenHelper.
        // RoomDatabase uses it for every connection and invokes the delegate methods above on
        // create, upgrade and open.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }
}
