package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mc.cpyr.lib_common.R

/**
 * 游戏页顶部的余额栏：回聚宝盆、余额、提现
 */
class GameHeaderViewController {

    var view: GameHeaderView? = null
        private set

    fun addCommonHeader(context: Context, parent: ViewGroup) {
        val header = GameHeaderView(context)
        parent.addView(header, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view = header
    }

    class GameHeaderView(context: Context) : LinearLayout(context) {

        private val go2Cornucopia: TextView
        private val moneyIcon: View
        private val moneyTv: TextView
        private val withdrawBtn: TextView

        init {
            LayoutInflater.from(context).inflate(R.layout.libcommon_layout_game_header, this, true)
            go2Cornucopia = findViewById(R.id.libcommon_header_go2_cornucopia)
            moneyIcon = findViewById(R.id.libcommon_header_money_icon)
            moneyTv = findViewById(R.id.libcommon_header_money_tv)
            withdrawBtn = findViewById(R.id.libcommon_header_withdraw_btn)
        }

        fun setMoney(money: String) {
            moneyTv.text = money
        }

        fun setGo2CornucopiaClickListener(listener: View.OnClickListener) {
            go2Cornucopia.setOnClickListener(listener)
        }

        fun setWithdrawClickListener(listener: View.OnClickListener) {
            withdrawBtn.setOnClickListener(listener)
        }

        /** 金币飞向的图标 */
        fun findIconView(): View = moneyIcon

        /** colorRes: 背景颜色资源 */
        fun setImageBackgroundColor(colorRes: Int) {
            setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }

        /** resId: 回聚宝盆按钮的背景图 */
        fun setGo2CornucopiaBackground(resId: Int) {
            go2Cornucopia.setBackgroundResource(resId)
        }

        fun setTxColor(color: Int) {
            go2Cornucopia.setTextColor(color)
            moneyTv.setTextColor(color)
            withdrawBtn.setTextColor(color)
        }
    }
}
