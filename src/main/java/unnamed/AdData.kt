package unnamed

/*
 *广告位数据类
 */
data class AdData(
    val name: String, /*广告ID标识*/
    val type: String, /*广告类型标识*/
    val strategy: String /*广告策略标识*/
)
