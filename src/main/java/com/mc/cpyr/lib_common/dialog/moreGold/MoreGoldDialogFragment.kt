/*
 * Shows a gold-reward dialog with a native ad, a "more" button, and a close button that appears
 * only after a three-second countdown. The gold amount travels in the fragment arguments. The
 * strategy callback object is a plain field set by getInstance. onActivityCreated fills the texts,
 * starts the ad and the countdown, then notifies the strategy. Both buttons report to the strategy
 * before finish closes the dialog, and the countdown subscription is disposed when the view is
 * destroyed or a new countdown starts.
 */
package com.mc.cpyr.lib_common.dialog.moreGold

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoreGoldBinding
import com.vellafen.apilib.ad.entity.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.AppContext
import unnamed.DialogContract
import unnamed.IMoreGoldStrategy
import unnamed.dip
import unnamed.tip

/**
 * 获得更多金币窗口
 *
 */
class MoreGoldDialogFragment : LightDialogBindingFragment(), DialogContract.View {

    companion object {

        const val TAG = "MoreGoldDialogFragment"

        /**
         * Stores gold under "gold" in the arguments and assigns the strategy to the field. When
         * the strategy is null, every strategy callback in this class is skipped.
         */
        fun getInstance(gold: Int, strategy: IMoreGoldStrategy? = null): MoreGoldDialogFragment {

            val dialog = MoreGoldDialogFragment()

            dialog.arguments = Bundle().apply {
                putInt("gold", gold)
            }

            dialog.mIMoreGoldStrategy = strategy

            return dialog
        }
    }

    /**
     * Assigned in onCreateRootBinding, so any access before that point throws.
     */
    private lateinit var binding: LibcommonDialogMoreGoldBinding

    //广告回调
    var mIMoreGoldStrategy: IMoreGoldStrategy? = null

    //计时
    private var mDisposable: Disposable? = null

    /**
     * 取消计时
     */
    private fun cancelCountDown() {
        mDisposable?.dispose()
    }

    /**
     * Screen width minus 24dp converted to pixels, which leaves a margin beside the dialog.
     */
    override val dialogWindowWidth: Int
        get() = UI.screenWidth - AppContext.app.dip(24)

    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = LibcommonDialogMoreGoldBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Gives the gold number view this fragment as its lifecycle owner before initData calls
        // setGoldNum on it.
        binding.dialogMoreGoldNumTv.setViewTreeLifecycleOwner(this)
        initData()
        initView()
        mIMoreGoldStrategy?.onShow()
    }

    private fun initData() {

        // Falls back to 0 when there are no arguments.
        val gold = arguments?.getInt("gold") ?: 0

        binding.dialogMoreGoldTv.text = gold.toString()
        setAddGoldAnim(gold)
        AdController.showNativeAd(
            "load_msg",
            binding.dialogMoreAdLayout,
            this
        ) {
            // Only show success and click are forwarded to the strategy; every other ad status is
            // ignored.
            when (it) {
                AdStatus.SHOW_SUCCESS -> mIMoreGoldStrategy?.onShowAd()
                AdStatus.CLICK -> mIMoreGoldStrategy?.onClickAd()
                else -> {
                }
            }
        }
        startCountDown(3)
    }

    private fun initView() {
        binding.dialogMoreBtn.setOnClickListener {
            //看广告，赚更多
            mIMoreGoldStrategy?.onClickMore()
            finish()
        }

        binding.dialogMoreCloseIv.setOnClickListener {
            mIMoreGoldStrategy?.onClickClose()
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown(time: Long) {
        // Disposes any earlier timer so two subscriptions never update the same views.
        cancelCountDown()
        binding.dialogMoreCountdownTv.visibility = View.VISIBLE
        binding.dialogMoreCloseIv.visibility = View.GONE

        // interval emits 0, 1, 2… once per second, starting immediately, and take(time) stops it
        // after time ticks. With time 3, tick 0 shows "2s", tick 1 shows "1s", and tick 2 (≥ time
        // − 1) hides the countdown and reveals the close button, about two seconds after start.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(time)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Log.i(TAG, "startCountDown: t:$it")
                    if (it >= time - 1) {
                        binding.dialogMoreCountdownTv.visibility = View.GONE
                        binding.dialogMoreCloseIv.visibility = View.VISIBLE
                    } else {
                        binding.dialogMoreCountdownTv.text = "${time - it - 1}s"
                    }
                },
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so onNext no longer touches the binding after the view is gone.
        cancelCountDown()
    }

    override fun finish() {
        Log.i(TAG, "finish: ")
        // Both buttons route through here, so button-click observers always receive -2 before the
        // dialog dismisses.
        dispatchButtonClickObserver(-2)
        dismiss()
    }

    override fun setAddGoldAnim(gold: Int) {
        Log.i(TAG, "setAddGoldAnim: gold:$gold")
        binding.dialogMoreGoldNumTv.setGoldNum(gold)
    }

    override fun setGoldCount(gold: Int) {
        binding.dialogMoreGoldTv.text = gold.toString()
    }

    /**
     * A null message is dropped without showing anything.
     */
    override fun showMessage(message: String?) {
        if (message != null) {
            tip(message)
        }
    }

}
