/*
 * Connects the scratch-card screen to ScratchersViewModel. initLayout sets up the shared header
 * and the hint finger, and initData subscribes to the view model's LiveData and wires up the
 * switch and the scratch button. A click reaches vm.onScratchOffClick after a network check, and
 * the view model answers through LiveData. Its emissions start the card animation or show a
 * red-packet, gift-bag or gold dialog. The gift-bag and gold callbacks fly coins and refresh the
 * balance; while isAutoStart is set, the end of that flight clicks the button again, until
 * mStateLiveData emits or the switch turns off.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGiftBagAwardDialog
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.AnimatorUtils
import com.mc.cpyr.lib_coremodel.vm.ScratchersViewModel
import com.mc.cpyr.module_scratchers.R
import com.mc.cpyr.module_scratchers.databinding.ScratchFragmentHomeBinding
import unnamed.GameHeaderViewController
import unnamed.NetworkHelper

/**
 * 刮刮卡：每日免费卡数、中奖跑马灯、刮卡 (Lottie 动画) 与奖励弹窗，每第 4 张先看激励视频
 */
@Route(path = "/scratchers/pages/home")
class ScratchersFragment : BaseDataBindVMFragment<ScratchFragmentHomeBinding>() {

    /**
     * NewInstanceFactory creates the view model through its no-argument constructor. Being lazy,
     * it is created on first access and then reused from this fragment's ViewModelStore.
     */
    val vm: ScratchersViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ScratchersViewModel::class.java)
    }

    val dialogControl by lazy { GameDialogControl(this) }

    /** 自动刮卡：领完奖自动刮下一张 */
    var isAutoStart = false

    private var headerViewController: GameHeaderViewController? = null
    private var fingerView: View? = null
    /**
     * fingerView keeps the hint finger from showFinger until the first button click removes it.
     */
    private val fingerUtil = FingerUtilProvider()

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): ScratchFragmentHomeBinding {
        return ScratchFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        headerViewController = GameHeaderViewController()
        headerViewController?.addCommonHeader(requireContext(), binding.scratchToolbar)
        // post defers this until the button has been attached and laid out, so the finger is
        // placed against the button's real position.
        binding.scratchInc.scratchOnBtn.post {
            fingerView = fingerUtil.showFinger(binding.scratchRootLayout, binding.scratchInc.scratchOnBtn)
        }
    }

    override fun initData() {
        vm.residueNumLiveData.observe(viewLifecycleOwner, Observer { binding.scratchResidueTv.text = it })
        vm.marqueeMessageLiveData.observe(viewLifecycleOwner, Observer {
            // Only the newest message is shown; an empty list clears the text.
            binding.scratchMarqueeTv.text = it.lastOrNull() ?: ""
        })
        vm.isAutoSwitch.observe(viewLifecycleOwner, Observer { binding.scratchAutoSwitch.isChecked = it })
        // This listener also fires when the isAutoSwitch observer changes isChecked, so
        // isAutoStart follows both the view model and the user.
        binding.scratchAutoSwitch.setOnCheckedChangeListener { _, checked -> isAutoStart = checked }
        // Each emission runs a new ScratchLottieLoadAction for this fragment.
        vm.startGameLiveData.observe(viewLifecycleOwner, Observer { ScratchLottieLoadAction(this).invoke(Unit) })
        vm.playVideoLiveData.observe(viewLifecycleOwner, AwardTypeObserver(this))
        vm.showRedPacketDialog.observe(viewLifecycleOwner, Observer { money ->
            dialogControl.showDialog(
                GameRedPacketAwardDialog.newInstance(RED_PACKET_MONEY),
                parentFragmentManager,
                "GameRedPacketAwardDialog",
                RedPacketAwardAction(this, money)
            )
        })
        vm.showGiftBagDialog.observe(viewLifecycleOwner, Observer { money ->
            dialogControl.showDialog(GameGiftBagAwardDialog.newInstance(money), parentFragmentManager, "GameGiftBagAwardDialog") {
                showAwardAnim()
                updateMoney()
            }
        })
        vm.showGoldDialog.observe(viewLifecycleOwner, Observer { money ->
            dialogControl.showDialog(GameGoldAwardDialog.newInstance(money), parentFragmentManager, "GameGoldAwardDialog") {
                showAwardAnim()
                updateMoney()
            }
        })
        // Any emission, whatever its value, ends the auto-scratch chain.
        vm.mStateLiveData.observe(viewLifecycleOwner, Observer { isAutoStart = false })
        binding.scratchInc.scratchOnBtn.setOnClickListener {
            // The hint finger goes on the first click, even when that click then stops for lack of
            // network.
            fingerUtil.remove(fingerView)
            fingerView = null
            if (!isNetwork()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            vm.onScratchOffClick(it)
        }
        // Fills the header balance once at start; the award callbacks refresh it later.
        updateMoney()
    }

    fun isNetwork(): Boolean = NetworkHelper.isNetwork()

    /**
     * 金币飞向顶部余额；自动刮卡时结束后刮下一张
     */
    fun showAwardAnim() {
        binding.scratchAnimIv.visibility = View.VISIBLE
        // The coins fly from scratchAnimIv to the header's icon view, which is null while the
        // header controller or its view is missing.
        AnimatorUtils.startGoldAnim(
            binding.scratchRootLayout, binding.scratchAnimIv,
            headerViewController?.view?.findIconView(), 4,
            object : AnimatorUtils.AnimListener {
                override fun onStart(animator: Animator?) {}

                override fun onEnd(animator: Animator?) {
                    binding.scratchAnimIv.visibility = View.INVISIBLE
                    // performClick takes the same path as a tap, so each automatic scratch also
                    // passes the network check.
                    if (isAutoStart) binding.scratchInc.scratchOnBtn.performClick()
                }

                override fun update(value: Float) {}
            }
        )
    }

    fun updateMoney() {
        // Appends 元 to the balance string; nothing happens while the header controller or its view
        // is null.
        headerViewController?.view?.setMoney("${BankProxy.instance.getUserMoneyString()}元")
    }

    companion object {
        /** 红包弹窗上显示的最高金额 */
        const val RED_PACKET_MONEY = 5
    }
}
