package unnamed

import com.vellafen.apilib.ad.entity.AdStatus

/**
 * desc defaults to an empty string when none is given.
 */
data class AdResult(
    val adItem: AdItem2,
    val adStatus: AdStatus,
    val desc: String = ""
){

}
