/*
 * Stand-in for the media SDK's metadata DAO (package meta, not held): SdkDatabase declares it and
 * its generated SdkDatabase_Impl builds the Impl over the database. Nothing in the tree queries it.
 */
package meta

import androidx.room.RoomDatabase

interface MetaDao

class MetaDaoImpl(val database: RoomDatabase) : MetaDao
