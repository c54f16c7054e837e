/*
 * Stand-ins for the media SDK's Room DAOs (package dao, not held): SdkDatabase declares them and
 * its generated SdkDatabase_Impl builds each Impl over the database. Nothing in the tree queries
 * them, so each holds only the database it was made for.
 */
package dao

import androidx.room.RoomDatabase

interface BannedDao
interface BlockDao
interface CommentDao
interface FriendDao
interface LastMessageDao
interface MessageDao
interface PlaylistDao
interface RadioDao
interface SlowModeDao
interface SyncDao

class BannedDaoImpl(val database: RoomDatabase) : BannedDao
class BlockDaoImpl(val database: RoomDatabase) : BlockDao
class CommentDaoImpl(val database: RoomDatabase) : CommentDao
class FriendDaoImpl(val database: RoomDatabase) : FriendDao
class LastMessageDaoImpl(val database: RoomDatabase) : LastMessageDao
class MessageDaoImpl(val database: RoomDatabase) : MessageDao
class PlaylistDaoImpl(val database: RoomDatabase) : PlaylistDao
class RadioDaoImpl(val database: RoomDatabase) : RadioDao
class SlowModeDaoImpl(val database: RoomDatabase) : SlowModeDao
class SyncDaoImpl(val database: RoomDatabase) : SyncDao
