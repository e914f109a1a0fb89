/*
 * Runs a prize wheel screen. A tap on the pointer is limited to one per second and checked for
 * network before the view model is asked to start a game. The view model's random LiveData then
 * delivers a weighted option, and its weight picks the wheel's stop angle. When the rotation ends,
 * a spin counter decides whether a rewarded video must close before the award dialog by weight
 * appears. Closing a dialog flies coins to the header, counts the shown balance up from oldMoney
 * and, in auto mode, clicks the pointer again to chain the next spin.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGiftBagAwardDialog
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.AnimatorUtils
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AbstractAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity
import com.mc.cpyr.module_lottery.mvvm.view.adapter.AwardAdapter
import com.vellafen.apilib.ad.entity.AdStatus
import com.tz.gg.appproxy.ProbabilityFinder

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.view.clicks
import unnamed.AnimFactory
import com.mc.cpyr.lib_common.utils.anim.AnimStatus
import unnamed.EventTracker
import unnamed.GameHeaderViewController
import unnamed.LotteryInfo
import unnamed.NetworkHelper
import unnamed.RouterPaths
import unnamed.SnackbarHelper
import unnamed.SoundPlayer
import unnamed.StatTracker
import unnamed.clicks
import unnamed.tip
import com.dn.vi.app.cm.log.VLog

/**
 *   desc   : 转盘界面
 */
@Route(
    path = "/lottery/dial"
)
class LotteryFragment : BaseDataBindVMFragment<LotteryFragmentDialBinding>() {
    private val dialogControl by lazy {
        GameDialogControl(this)
    }
    /**
     * Start angle of the next spin, set to the previous stop angle modulo 360 so the wheel
     * continues from where it stopped.
     */
    private var oldAngle = 0f
    /**
     * Balance last handed to the value animation, used as the start value of the next count-up.
     */
    private var oldMoney = 0f
    private var adapter: AwardAdapter? = null
    private var rotationAnimator: AbstractAnim? = null
    private var valueAnimator: AbstractAnim? = null
    /**
     * Option from the last random emission, read when the rotation ends; its weight also serves as
     * the prize type matched against GOLD, GIFTBAG and REDPACKET.
     */
    private var randomAward: ProbabilityFinder.Option<IntRange>? = null
    /**
     * List that the item click handler indexes by adapter position; it is replaced whenever
     * lottery info or award items are emitted.
     */
    private var data: MutableList<LotteryInfo.LotteryItem> = ArrayList()
    /**
     * Scoped to the host activity with NewInstanceFactory, so other fragments of that activity
     * share this instance.
     */
    private val mViewViewModel by lazy {
        this.run {
            ViewModelProvider(
                requireActivity(),
                ViewModelProvider.NewInstanceFactory()
            ).get(LotteryViewModel::class.java)
        }
    }
    private var headerViewController: GameHeaderViewController? = null
    private fun backCornucopia() {
        ARouter.getInstance().build("/app/main").navigation()
        requireActivity().finish()
    }
    /**
     * Animates the view's rotation through the given angles over 2000 ms; it does nothing once
     * rotationAnimator is null.
     */
    private fun doRotation(view: View, vararg values: Float) {
        rotationAnimator?.start(view, 2000, *values)
    }
    override fun getViewModel(): BaseViewModel {
        return mViewViewModel
    }
    /**
     * The getter calls VLog.scoped on every access, tagging lines with this class's simple name.
     */
    private val log: VLog.Logger
        get() = VLog.scoped(
            LotteryFragment::class.java.simpleName
        )
    private fun initHomeAd() {
        val frameLayout = binding.lotteryInc.lotteryAd
        // Fills the lotteryAd frame with a native ad for slot key "load_msg" and ignores the
        // callback.
        AdController.showNativeAd("load_msg", frameLayout, this@LotteryFragment) {}
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LotteryFragmentDialBinding {
        return LotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        super.initData()
        // The request goes out before the observers below are attached; LiveData still hands them
        // its latest value once they become active.
        mViewViewModel.getLotteryInfo()
        initHomeAd()
        //旋转
        rotationAnimator = AnimFactory().getAnim(this, AnimType.ROTATION) {
            // A start increments videoAwardNum. An end with the counter at SHOW_VIDEO resets it
            // and plays a video first, so spins 1 to 4 show the dialog at once and spin 5 shows it
            // only after the video closes.
            it.observe(this, Observer {
                if (it.isStart) {
                    log.i("rotationAnimator start")
                    videoAwardNum++
                } else if (it.isEnd) {
                    log.i("rotationAnimator end")
                    if (videoAwardNum == SHOW_VIDEO) {
                        videoAwardNum = 0
                        showAdVideo {
                            when (it) {
                                AdStatus.SHOW_SUCCESS -> {
                                    EventTracker.sendEvent()
                                }
                                // The award dialog waits for the video to close; a failed or
                                // unknown status shows a snackbar and skips this spin's award
                                // dialog.
                                AdStatus.CLOSE -> {
                                    randomAward?.let { award ->
                                        showAwardDialog(award.weight, BankProxy.instance.drawMoney())
                                    }
                                }
                                AdStatus.SHOW_FAILED, AdStatus.LOAD_FAILED, AdStatus.UNKNOWN -> {
                                    SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
                                }
                                else -> {

                                }
                            }
                        }
                    } else {
                        // Red packets fall back to showAwardDialog's default money of 5, since
                        // none is passed here.
                        randomAward?.let { award ->
                            showAwardDialog(award.weight, BankProxy.instance.drawMoney())
                        }
                    }
                }
            })
        }
        //值
        valueAnimator = AnimFactory().getAnim(this, AnimType.VALUE) {
            it.observe(this,
                Observer<AnimStatus> {
                    // Each animation frame writes the current value plus "元" into the header, or
                    // "0" when the value is null.
                    if (it.isUpdating) {
                        headerViewController?.view?.let { headerView ->
                            headerView.setMoney(
                                "${it.value ?: "0"}元"
                            )
                        }
                    }
                })
        }
        // These listeners attach only if initLayout has already created the header controller and
        // its view exists.
        headerViewController?.view?.setGo2CornucopiaClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                StatTracker.stLotteryTopbarBackhomeClick()
                // Inside LotteryActivity it routes to /app/main and finishes the activity; in any
                // other host it switches through RouterPaths.
                if (requireActivity() is LotteryActivity) {
                    backCornucopia()
                } else {
                    RouterPaths.INSTANCE.switchCornucopia()
                }
            }
        })
        headerViewController?.view?.setWithdrawClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val withDraw =
                    ARouter.getInstance().build("/cornucopia/fmt/withdraw")
                        .navigation()
                // The router result may be null or of another type, and only a DialogFragment is
                // shown, with the current balance and a fill amount of 100.
                if (withDraw != null && withDraw is DialogFragment) {
                    val b = Bundle().apply {
                        putFloat("key_cur_money", BankProxy.instance.getUserMoney())
                        putFloat("key_fill_money", 100f)
                    }
                    withDraw.arguments = b
                    withDraw.show(parentFragmentManager, "CornucopiaWithdrawCashDialog")
                }
            }
        })
        (headerViewController?.view as? View)?.addZoomAnim(viewLifecycleOwner)
        //抽奖信息
        mViewViewModel.mLotteryInfo.observe(this, Observer {
            binding.lotteryInc.lotteryTipTitle.setAutoNum(it.exchangeNum)
            binding.lotteryInc.lotteryTipTitle.setAutoLottery(it.isAutoLottery)
            // Every emission builds a new adapter and attaches it, rather than updating the old
            // one.
            data = it.items
            initRecyclerview(it.items)
        })
        //抽奖次数
        mViewViewModel.exchangeGameSize.observe(this, Observer {
            binding.lotteryInc.lotteryTipTitle.setAutoNum(it)
        })
        //奖励重新加载
        mViewViewModel.awardItems.observe(this, Observer {
            // Swaps the list the click handler reads and refreshes the current adapter.
            data = it
            adapter?.notifyDataSetChanged()
        })
        //随机值
        mViewViewModel.random.observe(this, Observer {
            log.i("random weight " + it.weight)
            // Stored before the spin starts so the rotation-end handler can pick the dialog.
            randomAward = it
            startAnim(it.weight, binding.lotteryInc.lotteryDialIv)
        })
        binding.lotteryInc.lotteryTipTitle.setSwitchListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            mViewViewModel.mLotteryInfo.value?.isAutoLottery = b
            mViewViewModel.saveLocalDB()
        })
        //点击指针开始抽奖
        binding.lotteryInc.lotteryPointerIv
            .clicks()
            .throttleFirst(1L, TimeUnit.SECONDS).subscribeBy(
                onNext ={
                    if (!isNetwork()) {
                        requireContext().tip(getString(R.string.network_cnn_err))
                        return@subscribeBy
                    }
                    val pointerAnim = binding.lotteryInc.lotteryPointerAnim
                    if (pointerAnim.visibility == View.VISIBLE) {
                        // Hides the pointer hint animation the first time the pointer is tapped.
                        pointerAnim.visibility = View.GONE
                    }
                    mViewViewModel.startGameOnClick()
                }
            )
        // Any change to the user's money reruns the balance count-up and plays the sound.
        BankProxy.instance.userMoneyLiveData.observe(this, Observer {
            this.updateAllGoldNum()
        })
    }

    override fun initLayout() {
        // Sets the tracking model, binds the view model to both layouts and mounts the common
        // header on the toolbar.
        StatTracker.stLotteryShow()
        EventTracker.model = Model.LOTTERY
        binding.vm = mViewViewModel
        binding.lotteryInc.vm = mViewViewModel
        headerViewController = GameHeaderViewController()
        headerViewController?.addCommonHeader(requireContext(), binding.lotteryToolbar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the animators turns later doRotation and valueAnim calls into no-ops through
        // their safe calls.
        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.clear()
    }
    private fun initRecyclerview(data: MutableList<LotteryInfo.LotteryItem>) {
         adapter = AwardAdapter(data)
        adapter?.let {
            // Positions 0 to 2 each send their own stat event. The tapped item is disabled in the
            // fragment's list and in the view model's list, then saved, so the red packet cannot
            // be drawn twice.
            it.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.lottery_small_red_packet_btn) {
                    when (position) {
                        0 -> StatTracker.stLotteryDraw5Click()
                        1 -> StatTracker.stLotteryDraw15Click()
                        2 -> StatTracker.stLotteryDraw30Click()
                    }
                    //需要更新状态
                    this@LotteryFragment.data[position].isEnable = false
                    adapter.notifyItemChanged(position)
                    showRedPacketDialog(
                        this@LotteryFragment.data[position].awardMoney,
                        BankProxy.instance.drawMoney()
                    )
                    mViewViewModel.mLotteryInfo.value?.items?.get(position)?.isEnable = false
                    mViewViewModel.saveLocalDB()
                }
            }
        }
        // With horizontal orientation the span count of 3 sets the number of rows, and items fill
        // column by column.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.lotteryInc.lotteryListView.layoutManager = gridLayoutManager
        binding.lotteryInc.lotteryListView.adapter = adapter
    }
    /**
     * Number of rotation starts since the last video; it is reset to zero when it reaches
     * SHOW_VIDEO.
     */
    private var videoAwardNum = 0
    private fun showAdVideo(block: (AdStatus) -> Unit) {
        val childFragmentManager = childFragmentManager
        AdController.showVideoAd(
            "extra_mfzs",
            childFragmentManager,
            { t -> block(t) }
        )
    }


    /**
     * With LoopSize 4, GOLD spins from oldAngle to 1710° (1710 mod 360 = 270), GIFTBAG to 1620°
     * (180) and REDPACKET to 1755° (315). A weight matching none of these starts no spin, so no
     * rotation end and no dialog follow.
     */
    private fun startAnim(type: Int, view: View) {
        when (type) {
            GOLD -> {
                log.i("type is gold")
                doRotation(view, oldAngle, 360f * LoopSize + 270f)
                oldAngle = 360f - 90f
            }
            GIFTBAG -> {
                log.i("type is gift bag")
                doRotation(view, oldAngle, 360f * LoopSize + 180f)
                oldAngle = 180f
            }
            REDPACKET -> {
                log.i("type is red packet")
                doRotation(view, oldAngle, 360f * LoopSize + 315f)
                oldAngle = 360f - 45f
            }
        }
    }
    private fun isNetwork(): Boolean {
        return NetworkHelper.isNetwork()
    }

    /**
     * Throws a NullPointerException if the lottery info has not been loaded yet.
     */
    private fun isAutoLottery() = mViewViewModel.mLotteryInfo.value?.isAutoLottery!!


    /**
     * A null or unmatched type shows nothing; money only reaches the red packet dialog, and it
     * defaults to 5.
     */
    private fun showAwardDialog(type: Int?,gold: Float,money:Int=5) {
        when (type) {
            GOLD -> showGoldDialog(gold)
            REDPACKET -> showRedPacketDialog(money, gold)
            GIFTBAG -> showGiftBagDialog(gold)
        }

    }
    private fun showGiftBagDialog(gold: Float) {
        dialogControl.showDialog(
            GameGiftBagAwardDialog.newInstance(gold),
            parentFragmentManager,
            "GameGiftBagAwardDialog",
        ) {
            startGoldAnim()
            updateAllGoldNum()
        }
    }

    private fun showRedPacketDialog(money:Int, gold:Float, ) {
        dialogControl.showDialog(
            GameRedPacketAwardDialog.newInstance(money),
            parentFragmentManager,
            "GameRedPacketAwardDialog",
        ) {
            // A result of -1 opens a second dialog for the gold amount, whose close runs the coin
            // flight. Any other result skips the flight and spins again here in auto mode.
            if (it == -1) {
                dialogControl.showDialog(
                    GameRedPacketAwardSucDialog.newInstance(gold),
                    parentFragmentManager,
                    "GameRedPacketAwardSucDialog",
                ) {
                    startGoldAnim()
                    updateAllGoldNum()
                }
            } else {
                if (isAutoLottery()) {
                   binding.lotteryInc.lotteryPointerIv.performClick()
                }
                updateAllGoldNum()
            }
        }
    }

    private fun showGoldDialog(gold: Float) {
        dialogControl.showDialog(
            GameGoldAwardDialog.newInstance(gold),
            parentFragmentManager,
            "GameGoldAwardDialog",
        ) {
            startGoldAnim()
            updateAllGoldNum()
        }
    }

    private fun startGoldAnim() {
        // Shows the coin image, then AnimatorUtils flies 4 coins across the root layout toward the
        // header's icon view.
        if (binding.lotteryAnimIv.visibility != View.VISIBLE) {
            binding.lotteryAnimIv.visibility = View.VISIBLE
        }
        AnimatorUtils.startGoldAnim(
            binding.lotteryRootLyt, binding.lotteryAnimIv,
            headerViewController?.view?.findIconView(),
            4,
            object : AnimatorUtils.AnimListener{
                override fun onEnd(animator: Animator?) {
                    binding.lotteryAnimIv.visibility = View.INVISIBLE
                    // Hides the coin image after the flight and, in auto mode, spins again, which
                    // chains spins without a tap.
                    if (isAutoLottery()) {
                       binding.lotteryInc.lotteryPointerIv.performClick()
                    }
                }

                override fun onStart(animator: Animator?) {

                }

                override fun update(value: Float) {

                }

            }
        )
    }

    // 更新所有金币的数量
    private fun updateAllGoldNum() {
        // Counts up from the last shown value to the current balance; for example, a shown 10 and
        // a balance of 12.5 animate from 10 to 12.5 over 1000 ms.
        valueAnim(oldMoney, BankProxy.instance.getUserMoney())
        SoundPlayer.play(requireContext())

    }

    private fun valueAnim(start: Float, end: Float) {
        // oldMoney takes the new target before the animation runs, so an overlapping call starts
        // from this target and not from the value on screen.
        oldMoney = end
        valueAnimator?.start(binding.lotteryAnimIv, 1000, *floatArrayOf(start, end))
    }

    companion object {
       /**
        * GOLD, GIFTBAG and REDPACKET are the option weights that startAnim and showAwardDialog
        * match on. SHOW_VIDEO is the number of spins per video and LoopSize the full turns per
        * spin.
        */
       const val GOLD = 60
         const val GIFTBAG = 25
         const val REDPACKET = 15

        const val SHOW_VIDEO = 5

        const val CLICK_INTERVAL = 3L

        const val DELAY = 2000L
        const val LoopSize = 4

    }
}
