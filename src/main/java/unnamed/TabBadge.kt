package unnamed

/**
 * 数字标记
 */
data class TabBadge(
    val isRedPoint: Boolean,//是否显示红点
    val number: Int
)
