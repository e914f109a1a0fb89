/*
 * A row that shows how many draws are left today and holds the auto-draw switch. Changes to the
 * switch go to the listener given through setSwitchListener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.mc.cpyr.module_lottery.R

/**
 * 转盘的剩余次数与自动抽奖开关
 */
class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val numTv: TextView
    private val autoSwitch: SwitchCompat

    init {
        // Inflated straight into this LinearLayout, so the two lookups below find the layout's
        // children.
        LayoutInflater.from(context).inflate(R.layout.lottery_layout_residue_degree, this, true)
        numTv = findViewById(R.id.lottery_residue_num_tv)
        autoSwitch = findViewById(R.id.lottery_residue_auto_switch)
    }

    fun setAutoNum(num: Int) {
        numTv.text = "今日剩余抽奖次数:${num}次"
    }

    fun setAutoLottery(isAuto: Boolean) {
        // CompoundButton calls its checked-change listener whenever the state really changes, so
        // setting this after setSwitchListener also reaches that listener.
        autoSwitch.isChecked = isAuto
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
