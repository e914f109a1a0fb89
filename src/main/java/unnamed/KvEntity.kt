package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of the app's key-value table: a text value and an int value under one key, with
 * the times it was first and last written (0 when never written).
 */
@Entity(tableName = "kv")
data class KvEntity(
    @PrimaryKey
    @ColumnInfo(name = "key")
    var key: String
) {
    var text: String = ""
    var int1: Int = 0
    var createdAt: Long = 0
    var updatedAt: Long = 0
}
