package unnamed

import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

/**
 * 按入口来源 (Source) 与所在游戏 (Model) 分发埋点
 */
object EventTracker {

    /** 当前所在的游戏 */
    var model: Model? = null

    private var source: Source? = null

    fun setSource(source: Source) {
        this.source = source
    }

    /**
     * block receives the entry source last set; nothing runs while none is set.
     */
    fun sendEvent(block: (Source) -> Unit) {
        source?.let(block)
    }

    /**
     * 游戏内激励视频展示，带上所在游戏与来源
     */
    fun sendEvent() {
        val current = model ?: return
        AdAnalytics.INSTANCE.sendEventMap(
            "game_videoad_show",
            mapOf(
                "model" to current.name.lowercase(),
                "source" to (source?.name?.lowercase() ?: "normal")
            )
        )
    }
}
