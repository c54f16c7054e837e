/*
 * Declares a Room database whose abstract accessors each hand out one DAO, named after the DAO it
 * returns (the generated SdkDatabase_Impl overrides them by these names).
 */
package com.cynotix.db

import androidx.room.RoomDatabase
import dao.BannedDao
import dao.BlockDao
import dao.CommentDao
import dao.FriendDao
import dao.LastMessageDao
import dao.MessageDao
import dao.PlaylistDao
import dao.RadioDao
import dao.SlowModeDao
import dao.SyncDao
import meta.MetaDao

internal abstract class SdkDatabase : RoomDatabase() {

    abstract fun getLastMessageDao(): LastMessageDao

    abstract fun getMessageDao(): MessageDao

    abstract fun getBannedDao(): BannedDao

    abstract fun getSlowModeDao(): SlowModeDao

    abstract fun getMetaDao(): MetaDao

    abstract fun getCommentDao(): CommentDao

    abstract fun getSyncDao(): SyncDao

    abstract fun getPlaylistDao(): PlaylistDao

    abstract fun getFriendDao(): FriendDao

    abstract fun getRadioDao(): RadioDao

    abstract fun getBlockDao(): BlockDao

    companion object
}
