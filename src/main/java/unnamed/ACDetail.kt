/*
 * Defines a read-only Room view that joins the phrase table with itself, pairing each row whose c
 * equals another row's a, and maps each resulting row into ACDetail.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * Pairs whose phrase values are equal are dropped. GROUP BY h_a then keeps one row per matched a
 * value: two rows with c = "k" and one other row with a = "k" yield a single result row.
 */
@DatabaseView(
    value = "SELECT " +
            "vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, " +
            "horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  " +
            "FROM " +
            "phrase AS vertical," +
            "(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  " +
            "FROM phrase) AS horizontal " +
            "WHERE vertical.c = horizontal.h_a " +
            "AND vertical.phrase != horizontal.ph " +
            "GROUP BY horizontal.h_a"
)
/**
 * The id and h_a to h_d properties hold the matched (horizontal) row, while id reads _id and a to
 * d hold the row whose c matched.
 */
data class ACDetail(
    @ColumnInfo(name = "id") val horizontal_id: Long,
    @ColumnInfo(name = "h_a") val h_a: String,
    @ColumnInfo(name = "h_b") val h_b: String,
    @ColumnInfo(name = "h_c") val h_c: String,
    @ColumnInfo(name = "h_d") val h_d: String,
    @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "a") val a: String,
    @ColumnInfo(name = "b") val b: String,
    @ColumnInfo(name = "c") val c: String,
    @ColumnInfo(name = "d") val d: String
)
