/*
 * Room queries that pick puzzle content at random: one crossing-pair row from AADetail, or null
 * when that table is empty, and up to count PhraseDetail rows whose _id differs from excludeId.
 */
package com.mc.cpyr.module_phrase.db.dao

import androidx.room.Dao
import androidx.room.Query
import unnamed.AADetail
import unnamed.PhraseDetail

@Dao
interface PhraseDao {

    /**
     * 随机一组首字相同的两条成语 (一横一竖)
     */
    @Query("SELECT * FROM AADetail ORDER BY RANDOM() LIMIT 1")
    fun randomCross(): AADetail?

    /**
     * 随机取几条成语，除了 excludeId
     */
    @Query("SELECT * FROM PhraseDetail WHERE _id != :excludeId ORDER BY RANDOM() LIMIT :count")
    fun randomPhrases(excludeId: Long, count: Int): List<PhraseDetail>
}
