/*
 * Mutable lottery settings with nested per-item progress; items and each item's targetValue have
 * no defaults, so every caller must supply them, while time defaults to the moment of creation.
 */
package unnamed

data class LotteryInfo(
    /** 是否自动抽奖 */
    var isAutoLottery: Boolean = true,
    /**
     * 抽奖需要的能量
     */
    var lotteryNum: Int = 50,
    /**
     * 兑换奖励限额
     */
    var exchangeNum: Int = 50,
    /** 抽奖时间 */
    var time: Long = System.currentTimeMillis(),
    var items: MutableList<LotteryItem>
) {

    data class LotteryItem(
        /** 奖励，liquid现金，num=金币数 */
        var awardMoney: Int = 1,
        /**
         * 累计完成次数
         */
        var finishNum: Int = 0,
        /**
         * 累计完成目标次数
         */
        var targetValue: Int,
        var isEnable: Boolean = false
    )
}
