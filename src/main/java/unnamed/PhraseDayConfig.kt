package unnamed

/**
 * 当天的答题记录：dayCount 每日可答题数，useCount 已答题数，rightRewardCount 待领奖的答对数
 */
data class PhraseDayConfig(
    var dayCount: Int = 50,
    var useCount: Int = 0,
    var rightRewardCount: Int = 0,
    var time: Long = System.currentTimeMillis()
)
