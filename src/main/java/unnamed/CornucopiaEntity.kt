package unnamed

import com.dn.vi.app.cm.log.VLog

/**
 * 聚宝盆
 * @property  isShowActivityDialog 是否显示活动弹框
 * @property  stageRedPacket 阶段红包数据
 * @property  startTime 活动开始时间
 * @property  endTime 活动结束时间
 * @property  freeNum 免费领取
 * @property  isSignIn 是否已签到
 * */
data class CornucopiaEntity(
    var lastNum:Int = 50,
    var stageRedPacket: StageData? = null,
    var isShowActivityDialog: Boolean = true,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var freeNum: Int = 0,
    var isSignIn: Boolean = false,
) : TaskModelBase() {
    /**
     * Builds a new scoped logger on every access, named after the runtime class.
     */
    private val log: VLog.Logger
        get() = VLog.scoped(this::class.java.simpleName)

    /**
     * Resets every field except endTime, which keeps its value. startTime becomes the current
     * epoch milliseconds.
     */
    override fun initialize() {
        super.initialize()
        isShowActivityDialog = true
        startTime = System.currentTimeMillis()
        stageRedPacket = StageData(70,false)
        freeNum = 0
        isSignIn = false
        lastNum = 50
    }
    data class StageData(
        var money:Int,
        var isGetAward:Boolean
    )
}
