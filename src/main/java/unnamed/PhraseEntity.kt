/*
 * Room entity mapping one row of the "phrase" table, keyed by _id.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each column a to d is indexed separately; level defaults to "1.0" yet may be null.
 */
@Entity(
    tableName = "phrase",
    indices = [Index("a"), Index("b"), Index("c"), Index("d")]
)
data class PhraseEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "phrase") val phrase: String,
    @ColumnInfo(name = "a") val a: String,
    @ColumnInfo(name = "b") val b: String,
    @ColumnInfo(name = "c") val c: String,
    @ColumnInfo(name = "d") val d: String,
    @ColumnInfo(name = "level") val level: String? = "1.0",
)
