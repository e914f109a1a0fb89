/*
 * Runs the phrase quiz screen: a four-column grid of phrase cells above a four-column grid of
 * answer choices, both filled from LiveData of a ViewModel shared across the host activity. A
 * tapped answer goes to the ViewModel's checkAnswer, and the results come back through the
 * observers set up in initObserver: lists, counters, single-cell refreshes, coin animations and
 * the answer count that drives video ads. Each new question restarts a timer that, after five
 * seconds, points a finger at the right answer and marks it checked. initData must run initView
 * before initListener, because the header view that the listeners attach to is created in
 * initView.
 */
package com.mc.cpyr.module_phrase.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.LazyBaseFragment
import com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.adapter.PhraseAdapter
import com.mc.cpyr.module_phrase.ui.adapter.PhraseAnswerAdapter
import com.vellafen.apilib.ad.entity.AdStatus
import com.tz.gg.appproxy.AppProxy

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.EventTracker
import unnamed.FingerUtil
import unnamed.GameHeaderViewController
import unnamed.GoldFlyAnimator
import unnamed.NetworkHelper
import unnamed.PhraseAnswer
import unnamed.RouterPaths
import unnamed.SnackbarHelper
import unnamed.SpannableTextHelper
import unnamed.StatTracker

@Route(path = "/phrase/new")
class PhraseFragment : LazyBaseFragment<PhraseFragmentPhraseBinding>(),
    View.OnClickListener {
    companion object {
        const val TAG = "PhraseFragment"
    }
    private val fingerUtil by lazy {
        FingerUtil()
    }


    /**
     * Scoped to the activity rather than the fragment, so the same ViewModel and its LiveData
     * outlive this view and are shared with anything else in that activity; the lazy getter needs
     * the fragment to be attached on first access.
     */
    private val mModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(),PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    private var mPhraseAdapter: PhraseAdapter? = null
    private var mAnswerAdapter: PhraseAnswerAdapter? = null
    private var mRightAnswerFingerView: View? = null
    private var mShowAnswerJob: Job? = null
    private var headerViewController: GameHeaderViewController? = null
    /**
     * Starts at Int.MAX_VALUE so that a click on the reward label before the first config emission
     * never claims a reward.
     */
    private var mDayRewardRemainingCount:Int ?= Int.MAX_VALUE

    override fun getLayoutId(): Int {
        return R.layout.phrase_fragment_phrase
    }

    /**
     * Order matters: layout managers and the header must exist before listeners are set and before
     * observers can deliver data into the recyclers.
     */
    override fun initData() {
        EventTracker.model = Model.PHRASE
        Log.i(TAG, "initData: ")
        initView()
        initListener()
        initObserver()

        StatTracker.stIdiomShow()
        AdController.showNativeAd("load_msg", binding.phraseAdLayout, this) {
            recordShowAd(it)
        }
    }

    private fun initView() {
        binding.phraseRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.phraseAnswerRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        // No header while in audit mode
        if (AppProxy.mmConfig?.audit==true)return
        headerViewController = GameHeaderViewController()
        headerViewController?.addCommonHeader(requireContext(), binding.phraseHeader)
        headerViewController?.view?.setImageBackgroundColor(R.color.PhraseStatusBar)
        headerViewController?.view?.setGo2CornucopiaBackground(R.mipmap.phrase_title_home)
        headerViewController?.view?.setTxColor(ContextCompat.getColor(requireContext(),R.color.white))
        (headerViewController?.view as? View)?.addZoomAnim(
            viewLifecycleOwner
        )
    }

    private fun isNetwork():Boolean{
        return NetworkHelper.isNetwork()
    }

    private fun initListener() {
        headerViewController?.view?.setGo2CornucopiaClickListener {
            StatTracker.stIdiomTopbarBackhomeClick()
            // Inside PhraseActivity the screen is standalone, so it routes to the main page and
            // closes itself; otherwise it asks RouterPaths to switch the host to the cornucopia
            // view.
            if (requireActivity() is PhraseActivity){
                ARouter.getInstance().build("/app/main").navigation()
                requireActivity().finish()
            }else{
                RouterPaths.INSTANCE.switchCornucopia()
            }

        }

        headerViewController?.view?.setWithdrawClickListener {
            // The route must resolve to a DialogFragment or the cast throws; the current balance
            // and a fixed fill amount of 100 are passed to it as float arguments.
            val feedbackPage = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation() as DialogFragment
            val bundle = Bundle().apply {
                putFloat("key_cur_money",
                    BankProxy.instance.getUserMoney().toFloat()
                )
                putFloat("key_fill_money", 100f)
            }
            feedbackPage.arguments = bundle
            feedbackPage.show(parentFragmentManager, "CornucopiaWithdrawCashDialog")
        }

        binding.phraseDayRewardRemainingCountTv.setOnClickListener(this)
    }

    private fun initObserver() {
        mModel.phraseLiveData.observe(viewLifecycleOwner, Observer {
            // Adapters are built only on the first emission, so the item click listener is
            // registered once; later emissions just swap in new lists.
            if (mPhraseAdapter == null) {
                mPhraseAdapter = PhraseAdapter(it.list)
                binding.phraseRecycler.adapter = mPhraseAdapter
            } else {
                mPhraseAdapter?.setList(it.list)
            }

            if (mAnswerAdapter == null) {
                mAnswerAdapter = PhraseAnswerAdapter(it.answerList)
                binding.phraseAnswerRecycler.adapter = mAnswerAdapter
                mAnswerAdapter?.setOnItemClickListener(ItemClickListener())
            } else {
                mAnswerAdapter?.setList(it.answerList)
            }
            // Every new question data restarts the five-second hint timer.
            showRightAnswerDelay()
        })

        mModel.phraseConfigLiveData.observe(viewLifecycleOwner, Observer {
            val totalConfig = it.totalConfig
            setTotalRightCount(totalConfig.rightCount)
            val dayConfig = it.dayConfig
            // Remaining answers are clamped at zero: dayCount 10 with useCount 3 shows 7, and
            // useCount 12 shows 0 instead of -2.
            setDayRemainingCount(
                if (dayConfig.dayCount > dayConfig.useCount)
                    dayConfig.dayCount - dayConfig.useCount else 0
            )
            // With rightRewardCount 2 this shows 3 more; at 5 or above the value is at most 0, and
            // the label switches to its claim text.
            setDayRewardRemainingCount(5 - dayConfig.rightRewardCount)
        })

        mModel.phraseItemLiveData.observe(viewLifecycleOwner, Observer {
            // Only the changed phrase cell is redrawn; a null position means nothing is refreshed.
            it.position?.toInt()?.let { position -> mPhraseAdapter?.notifyItemChanged(position) }
        })

        mModel.goldAnimLiveData.observe(viewLifecycleOwner, {
            // The balance is refreshed for every value; 1 flies coins from the right-answer cell
            // and 2 from the daily reward icon to the header's coin icon, and any other value only
            // refreshes the balance.
            updateAllGoldNum()
            when (it) {
                1 -> {
                    val rightAnswerView = getRightAnswerView()
                    GoldFlyAnimator.startGoldAnim(
                        binding.phraseRootLayout,
                        rightAnswerView,
                        headerViewController?.view?.findIconView(),
                       5,
                        null
                    )
                }
                2 -> {
                    GoldFlyAnimator.startGoldAnim(
                        binding.phraseRootLayout,
                        binding.phraseDayRewardIv,
                        headerViewController?.view?.findIconView(),
                        5,
                        null
                    )

                }
            }
        })

        // Every fourth answered question shows a video ad
        mModel.useCountLiveData.observe(viewLifecycleOwner, Observer { it ->
            if (it != 0 && it % 4 == 0) {
                // The zero check keeps the initial count from triggering an ad; for example,
                // counts 4 and 8 trigger one, while 6 does not.
                AdController.showVideoAd("extra_mfzs", childFragmentManager) {
                    recordAutoVideoShowAd(it)
                }
            }
        })
    }

    // Points the finger at the right answer after a pause
    fun showRightAnswerDelay() {
        // Cancelling the previous job leaves at most one pending hint, so rapid question changes
        // never stack fingers.
        removeFinger()
        mShowAnswerJob?.cancel()
        mShowAnswerJob = scope.launch {
            delay(5000)
            removeFinger()
            showRightAnswerFinger()
        }
    }

    private fun showRightAnswerFinger() {
        val rightAnswerView = getRightAnswerView()
        rightAnswerView?.apply {
            // The returned overlay is kept so removeFinger can take it down later; if the right
            // answer's view is null, neither the finger nor the checked mark is applied.
            mRightAnswerFingerView = fingerUtil.showFinger(binding.phraseContentLayout, this)
            mModel.getRightAnswer()?.apply {
                check = true
                // Setting check and refreshing that one cell highlights the right choice together
                // with the finger.
                mAnswerAdapter?.notifyItemChanged(position)
            }
        }
    }

    private fun getRightAnswerView(): View? {
        val rightAnswer = mModel.getRightAnswer()
        if (rightAnswer != null) {
            // The result is null when there is no right answer, or whenever the adapter has no
            // view for that position.
            return mAnswerAdapter?.getViewByPosition(binding.phraseAnswerRecycler, rightAnswer.position)
        }
        return null
    }

    private fun setDayRemainingCount(count: Int) {
        val dayCountStr = count.toString()
        binding.phraseDayRemainingCountTv.text =
            SpannableTextHelper.string2SpannableStringForColor(
                "今日剩余答题:${dayCountStr}次",
                arrayOf(dayCountStr),
                Color.parseColor("#9D380E"),
                true
            )
    }

    private fun setDayRewardRemainingCount(dayRemainingRewardCount: Int) {
        mDayRewardRemainingCount = dayRemainingRewardCount
        if (dayRemainingRewardCount<=0){
            binding.phraseDayRewardRemainingCountTv.text ="领取奖励"
        }else{
            val dayCountStr = dayRemainingRewardCount.toString()
            binding.phraseDayRewardRemainingCountTv.text =
                SpannableTextHelper.string2SpannableStringForColor(
                    "再答对${dayCountStr}题领奖励",
                    arrayOf(dayCountStr),
                    Color.parseColor("#FE1C04"),
                    true
                )
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.phraseDayRewardRemainingCountTv -> {
                // The reward is claimed only after the config observer has brought the remaining
                // count to zero or below.
                if (mDayRewardRemainingCount!! <= 0)
                    mModel.receiveReward(requireActivity())
            }
        }
    }


    inner class ItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, data: PhraseAnswer?) {
            // With no network it shows a toast and returns before removing the finger, so an
            // existing hint stays visible.
            if (!isNetwork()){
                Toast.makeText(
                    requireContext(),
                    getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The finger is removed even when data is null; the result of checkAnswer comes back
            // through the LiveData observers and not through a return value.
            removeFinger()
            if (data == null) return
            StatTracker.stIdiomChoosewordClick()
            mModel.checkAnswer(requireActivity(), data)
        }
    }

    private fun recordShowAd(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> {
                StatTracker.stIdiomAdShow()
            }
            AdStatus.CLICK -> {
                StatTracker.stIdiomAdClick()
            }
            else -> {}
        }
    }


    internal fun recordAutoVideoShowAd(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> {
                EventTracker.sendEvent()
            }
            // The header balance is reloaded after the video closes, so it reflects the current
            // bank value.
            AdStatus.CLOSE -> {
                updateAllGoldNum()
            }
            // Unknown, load and show failures all share one snackbar message.
            AdStatus.UNKNOWN, AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> {
                val msg = getString(R.string.get_award_err)
                SnackbarHelper.showSnackbar(msg)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a pending hint from firing after the binding's views are gone.
        mShowAnswerJob?.cancel()
        removeFinger()
    }

    private fun removeFinger() {
        fingerUtil.remove(mRightAnswerFingerView)
        mRightAnswerFingerView = null
    }

    private fun updateAllGoldNum() {
        headerViewController?.view?.setMoney(BankProxy.instance.getUserMoneyString())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the screen returns to the foreground, since it may have
        // changed on another screen.
        updateAllGoldNum()
    }

    private fun setTotalRightCount(rightCount: Int) {
        val rightCountStr = rightCount.toString()
        binding.phraseTotalRightCountTv.text =
            SpannableTextHelper.string2SpannableStringForColor(
                "累计答对:${rightCountStr}题",
                arrayOf(rightCountStr),
                Color.parseColor("#9D380E"),
                true
            )
    }
}
