/*
 * Declares a Room database whose abstract accessors each hand out one DAO. The return type, not
 * the accessor's name, tells a caller which DAO it gets: getProfileDao returns LastMessageDao, and
 * getPostDao returns BlockDao.
 */
package com.cynotix.db

import androidx.room.RoomDatabase
import dao.BannedDao
import dao.BlockDao
import dao.ChatDao
import dao.FriendDao
import dao.LastMessageDao
import dao.MessageDao
import dao.PartyDao
import dao.PlaylistDao
import dao.RadioDao
import dao.SyncDao
import meta.MetaDao

internal abstract class SdkDatabase : RoomDatabase() {

    abstract fun getProfileDao(): LastMessageDao

    abstract fun getSettingsDao(): MessageDao

    abstract fun getChatDao(): BannedDao

    abstract fun getNotificationDao(): PartyDao

    abstract fun getEventDao(): MetaDao

    abstract fun getActivityDao(): ChatDao

    abstract fun getCommentDao(): SyncDao

    abstract fun getVideoDao(): PlaylistDao

    abstract fun getUserDao(): FriendDao

    abstract fun getTagDao(): RadioDao

    abstract fun getPostDao(): BlockDao

    companion object
}
