/*
 * Builds the day's list of money tasks. Each task is a TodayMoneyTask with a title, reward text, a
 * progress count starting at zero, a target, an icon and one of the type constants. initialize
 * calls the TaskModelBase setup first, then rebuilds datas through addTasks in a fixed order. One
 * task depends on runtime and online checks, so the list holds four or five entries.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.mc.cpyr.lib_coremodel.R
import com.tz.gg.appproxy.config.OnlineConfig

data class TodayMoneyTaskModel(
    var datas: MutableList<TodayMoneyTask>?
) : TaskModelBase() {

    /**
     * progress and targetProgress match the count written in the title, for example 0 of 10 for
     * the video task.
     */
    data class TodayMoneyTask(
        var title: String,
        var subTitle: String,
        var tips: String,
        var progress: Int = 0,
        var targetProgress: Int = 0,
        @DrawableRes var imageRes: Int,
        var isAward: Boolean,
        var type: Int
    )

    /**
     * Values for TodayMoneyTask.type; addTasks uses only five of them.
     */
    companion object {
        const val FREE_EVERYDAY = 0

        const val WEEK_SIGN_IN = 1

        const val SHOW_VIDEO = 2

        const val OPEN_RED_PACKET = 3

        const val LOTTERY_GAME = 4

        const val PHRASE_GAME = 5

        const val CALENDAR = 6

        const val WALLPAPER = 7

        const val SCRATCHERS = 8

    }

    override fun initialize() {
        super.initialize()
        // A null or empty list is replaced by a new ArrayList, and any other list is cleared in
        // place. Either way addTasks fills an empty list, so repeated calls never duplicate tasks.
        if (datas.isNullOrEmpty()) {
            datas = ArrayList()
            addTasks()
        } else {
            datas?.clear()
            addTasks()
        }
    }

    /**
     * Appends tasks in display order; initialize always makes datas non-null before calling this.
     */
    private fun addTasks() {
        datas?.add(
            TodayMoneyTask(
                "领取额外奖励 (0/10)", "最高可得50元,可提现", "+30元", 0, 10,
                R.drawable.libcoremodel_item_video_money_icon, true, SHOW_VIDEO
            )
        )
        datas?.add(
            TodayMoneyTask(
                "拆红包奖励 (0/6)", "最多得20元现金", "+10元",
                0, 6, R.drawable.libcoremodel_item_open_red_packet_icon, true, OPEN_RED_PACKET
            )
        )
        // The wallpaper task is only offered while the wallpaper service isn't running and it is enabled online
        if (ActivityJumper.sdk != null && !ActivityJumper.isWallpaperServiceAlive()
            && OnlineConfig.olData?.publicCtl?.isWallpaperOpen() == true
        ) {
            // When present, this task is third, between the red packet and free-everyday tasks.
            datas?.add(
                TodayMoneyTask(
                    "设置壁纸奖励", "一次最高加10元", "+10元",
                    0, 1, R.drawable.libcoremodel_item_wallpaper, true, WALLPAPER
                )
            )
        }
        datas?.add(
            TodayMoneyTask(
                "每日免费领 (0/3)", "免费得现金,每日三次", "+10元", 0, 3,
                R.drawable.libcoremodel_item_today_free_icon, true, FREE_EVERYDAY
            )
        )
        datas?.add(
            TodayMoneyTask(
                "签到奖励 (0/1)", "每日连续送大额红包", "+5元",
                0, 1, R.drawable.libcoremodel_item_sign_in_icon, true, WEEK_SIGN_IN
            )
        )
    }
}
