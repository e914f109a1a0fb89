package unnamed

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * 成语与它的四个字
 */
@DatabaseView("SELECT _id, phrase, a, b, c, d FROM phrase")
data class PhraseDetail(
    @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "phrase") val phrase: String,
    @ColumnInfo(name = "a") val a: String,
    @ColumnInfo(name = "b") val b: String,
    @ColumnInfo(name = "c") val c: String,
    @ColumnInfo(name = "d") val d: String
)
