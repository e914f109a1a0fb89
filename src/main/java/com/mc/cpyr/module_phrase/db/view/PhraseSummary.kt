package com.mc.cpyr.module_phrase.db.view

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * 每个难度的成语数
 */
@DatabaseView("SELECT level, COUNT(_id) AS total FROM phrase GROUP BY level")
data class PhraseSummary(
    @ColumnInfo(name = "level") val level: String?,
    @ColumnInfo(name = "total") val total: Int
)
