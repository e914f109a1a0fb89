/*
 * Runs the clean popup as a chain of steps. initLayout copies the entity and flow path from the
 * arguments into this fragment's CleanViewModel, where the child pages read them, and then calls
 * next(0). Each step either runs its page or ad and calls next again from that callback, or calls
 * next at once when hasStep skips it; the step after 4 finishes the activity. The step counter
 * guards the chain, so a callback that fires twice or late does not run a step again.
 */
package com.vellafen.openlib.ui.unlock.clean

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViFragment
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.apilib.manager.ImageManager
import unnamed.AdAnalytics
import unnamed.WbDialogExtras

/**
 * The phone-clean popup of the unlock styles ("win"): the first page offers the clean (step 1), its
 * button runs the ad before (step 2), the cleaning page with the result page when the entity shows
 * it (step 3) and the ad after (step 4), then the page closes. With the entity's flow enabled, only
 * the steps the flow path lists run. Back is ignored while it runs.
 */
@Route(path = "/open/unlock/adStyle/clean")
class CleanStyleFragment : ViFragment() {

    /**
     * Scoped to this fragment, so child pages that look it up on their parent get this same
     * instance.
     */
    private val vm by lazy { ViewModelProvider(this)[CleanViewModel::class.java] }
    private lateinit var beforeLayout: View
    private lateinit var contentLayout: FrameLayout
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView
    private lateinit var button: Button
    /**
     * The last step started: 0 before any, 1 to 4 while running, 5 once finishing.
     */
    private var step = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val context = requireContext()
        iconView = ImageView(context)
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 18f
        }
        button = Button(context)
        beforeLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(iconView)
            addView(textView)
            addView(button)
        }
        // The content area needs an id because the child pages are placed in it by container id.
        contentLayout = FrameLayout(context).apply { id = View.generateViewId() }
        return FrameLayout(context).apply {
            setBackgroundColor(0xCC000000.toInt())
            addView(beforeLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(contentLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun initLayout() {
        val entity = arguments?.getSerializable("entity") as? CleanEntity
        val flowPath = arguments?.getSerializable(WbDialogExtras.EXTRA_FLOW_PATH) as? FlowPath
        // Without either argument the popup cannot run, so the host activity is closed.
        if (entity == null || flowPath == null) {
            activity?.finish()
            return
        }
        vm.mCleanEntity = entity
        vm.flowPath = flowPath
        vm.printLogs()
        // An enabled callback that does nothing swallows back presses for as long as the view
        // lives.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
        AdAnalytics.sendEvent("B_popup_show", entity.param)
        vm.cacheCleanAd()

        textView.text = entity.before.text
        button.text = entity.before.btnText
        if (entity.before.icon.isNotEmpty()) {
            ImageManager.getInstance().show(iconView, entity.before.icon)
        }
        button.setOnClickListener {
            AdAnalytics.sendEvent("B_popup_click", entity.param)
            next(1)
        }
        // Starts step 1: when step 1 runs, the first page waits for its button, which calls
        // next(1); otherwise the chain goes straight on to step 2.
        next(0)
    }

    /**
     * With the flow disabled every step runs. For example, with flowEnabled true and a path
     * listing only 2 and 4, the first page and the cleaning pages are skipped and only the two ads
     * show.
     */
    private fun hasStep(step: Int): Boolean = !vm.mCleanEntity.flowEnabled || vm.flowPath.containsStep(step)

    /**
     * Runs the step after [done] once (the ad steps may report their end twice), skipping the
     * steps that don't run.
     */
    private fun next(done: Int) {
        // Trace: once next(2) has set step to 3, a second next(2) from the same ad compares done 2
        // with step 3 and returns. A call after the fragment is detached stops the chain.
        if (done != step || !isAdded) return
        step = done + 1
        when (step) {
            1 -> if (!hasStep(1)) next(1)
            2 -> {
                beforeLayout.visibility = View.GONE
                if (hasStep(2)) {
                    vm.showCleanAd(childFragmentManager) { next(2) }
                } else next(2)
            }
            3 -> {
                // The step-4 ad is cached here whether or not step 3 runs.
                vm.cacheCleanResultAd()
                if (hasStep(3)) {
                    vm.showNewCleaning(childFragmentManager, contentLayout.id) { _, _ ->
                        if (vm.mCleanEntity.showCleanResult) {
                            // The arguments of both child callbacks are ignored; only their
                            // arrival moves the chain on.
                            vm.showCleanAfter(childFragmentManager, contentLayout.id) { _, _ -> next(3) }
                        } else next(3)
                    }
                } else next(3)
            }
            4 -> if (hasStep(4)) {
                vm.showCleanResultAd(childFragmentManager) { next(4) }
            } else next(4)
            else -> activity?.finish()
        }
    }
}
