/*
 * Pairs an ad item with its status and an optional description.
 */
package unnamed

import com.vellafen.apilib.ad.entity.AdItem
import com.vellafen.apilib.ad.entity.AdStatus

data class AdResult(
    val adItem: AdItem,
    val adStatus: AdStatus,
    val desc: String = ""
){

}
