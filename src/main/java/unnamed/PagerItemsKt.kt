package unnamed

import android.util.SparseIntArray
import com.dn.vi.app.base.app.ViFragment

/**
 * 将带ID的PagerItem转换成对应的下标
 * @receiver List<PagerItem>
 * @return SparseIntArray
 */
fun List<PagerItem>.convertIdIndex(): SparseIntArray {
    // A duplicate id keeps only its last index, e.g. ids [0, 0] give 0→1. The default id 0
    // collides easily.
    val sa = SparseIntArray(size)
    var index = 0
    forEach {
        sa.put(it.id, index++)
    }
    return sa
}

/**
 * 将一个ViFragment转换成PagerItem，
 * 为了标识PagerItem里面的fragment，建议设置一个不为0的id
 * @param title CharSequence
 * @param id Int
 * @return PagerItem
 */
fun ViFragment.toPagerItem(title: CharSequence, id: Int = 0) =
    PagerItem(this, title, id)
