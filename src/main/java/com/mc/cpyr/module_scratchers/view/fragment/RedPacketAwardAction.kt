/*
 * Handles the position reported after a red-packet award. A position of -1 shows the success
 * dialog, whose callback plays the award animation and then refreshes the balance. Any other
 * position refreshes the balance directly.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog

internal class RedPacketAwardAction(private val fragment: ScratchersFragment, private val money: Float) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == -1) {
            fragment.dialogControl.showDialog(
                GameRedPacketAwardSucDialog.newInstance(money),
                fragment.parentFragmentManager,
                "GameRedPacketAwardSucDialog",
                {
                    // 成功动画
                    fragment.showAwardAnim()
                    // 更新金额
                    fragment.updateMoney()
                }
            )
        } else {

            // With auto-start on, a programmatic click on the scratch button starts the next round
            // without user input.
            if (fragment.isAutoStart) fragment.binding.scratchInc.scratchOnBtn.performClick()
            fragment.updateMoney()
        }
    }

}
