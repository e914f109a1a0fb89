package unnamed

import com.vimedia.core.kinetic.api.Constant

/**
 * The core SDK's config types and load results as the ints handed to [CoreSdk.CfgResultCallback]
 * and read back by [CfgStatusChecker]: the constant's position in its enum.
 */
fun Constant.CFGTYPE.toCfgTypeCode(): Int = ordinal

fun Constant.CFGCODE.toStatusCode(): Int = ordinal

object CfgStatusConverter {
    /**
     * The load result a status int stands for; an int no result has counts as a config error.
     */
    @JvmStatic
    fun toStatus(value: Int): Constant.CFGCODE =
        Constant.CFGCODE.values().getOrElse(value) { Constant.CFGCODE.FAIL_CONFIG_ERROR }
}
