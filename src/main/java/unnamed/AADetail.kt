/*
 * Declares a read-only Room view that self-joins the phrase table. It pairs each row with another
 * row that has the same a value but a different phrase, and maps each result row onto the data
 * class below.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * Only a values shared by at least two different phrases survive the join. GROUP BY h_a returns
 * one row per such value, and SQLite takes the other columns from one matching pair.
 */
@DatabaseView(value = "SELECT vertical._id, " +
        "vertical.a, vertical.b, vertical.c, vertical.d, " +
        "horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d " +
        " FROM phrase AS vertical," +
        "(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d' " +
        " FROM phrase) AS horizontal" +
        " WHERE " +
        "vertical.a = horizontal.h_a AND vertical.phrase != horizontal.ph " +
        "GROUP BY horizontal.h_a")
/**
 * Each ColumnInfo name must match an output column of the view. The h_ aliases keep the horizontal
 * columns apart from the vertical a to d.
 */
data class  AADetail(
    // horizontal
    @ColumnInfo(name = "id") val horizontal_id: Long,
    @ColumnInfo(name = "h_a") val h_a: String,
    @ColumnInfo(name = "h_b") val h_b: String,
    @ColumnInfo(name = "h_c") val h_c: String,
    @ColumnInfo(name = "h_d") val h_d: String,

    // vertical
    @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "a") val a: String,
    @ColumnInfo(name = "b") val b: String,
    @ColumnInfo(name = "c") val c: String,
    @ColumnInfo(name = "d") val d: String
)
