package com.mc.cpyr.module_phrase.db.view

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * 成语列表项
 */
@DatabaseView("SELECT _id, phrase, level FROM phrase")
data class PhraseListItem(
    @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "phrase") val phrase: String,
    @ColumnInfo(name = "level") val level: String?
)
