/*
 * Room reads, writes and deletes rows of the kv table by their key column.
 */
package com.dn.vi.app.repo.kv

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.KvEntity

@Dao
interface KvDao {

    @Query("SELECT * FROM kv WHERE `key` = :key")
    fun get(key: String): KvEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(entity: KvEntity)

    /**
     * Returns how many rows were removed: 0 for an absent key.
     */
    @Query("DELETE FROM kv WHERE `key` = :key")
    fun delete(key: String): Int
}
