/*
 * Room database holding only the kv table; KvLite builds it and takes its DAO.
 */
package com.dn.vi.app.repo.kv

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.KvEntity

@Database(entities = [KvEntity::class], version = 1, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
