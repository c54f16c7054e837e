package com.mivodor.sdk.db.dao

import androidx.room.Dao

/**
 * Declares no queries, but Room still generates an implementation for cityDao() to return.
 */
@Dao
interface CityDao {

}
