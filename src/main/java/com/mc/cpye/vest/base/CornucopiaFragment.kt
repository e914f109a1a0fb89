/*
 * Hosts the cornucopia home page. It inflates a layout holding a main view and a task view, wraps
 * each view in its own component and hands both components the same fragment-scoped view model. A
 * game-config observer tied to the view lifecycle adds a task for each game that is switched on,
 * then refreshes the task view. On resume the task component may show its wallpaper success
 * dialog. onDestroyView tears both components down, so the next onViewCreated starts with new
 * ones.
 */
package com.mc.cpye.vest.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpye.vest.base.view.CornucopiaMainView
import com.mc.cpye.vest.base.view.CornucopiaTaskView
import com.mc.cpyr.lib_common.game.config.GameConfigManager
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel
import unnamed.ActivityJumper
import unnamed.IComponent
import unnamed.WallPresenter

/**
 * 聚宝盆页 (主页 tab)：主界面与今日任务各由一个组件驱动，共用一个 CornucopiaViewModel
 */
@Route(path = "/vest/cornucopia/fm/home")
class CornucopiaFragment : Fragment() {

    /**
     * Scoped to this fragment, so both components see the same instance; it is created on first
     * use in onViewCreated.
     */
    private val vm: CornucopiaViewModel by lazy {
        ViewModelProvider(this).get(CornucopiaViewModel::class.java)
    }

    private var mainComponent: IComponent? = null
    private var taskComponent: WallPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cornucopia_fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainView = view.findViewById<CornucopiaMainView>(R.id.cornucopiaMainView)
        val taskView = view.findViewById<CornucopiaTaskView>(R.id.cornucopiaTaskView)

        // Each component receives its view first, then the view model, the view lifecycle owner
        // and the child fragment manager.
        mainComponent = CornucopiaMainMainComponent().also {
            it.createView(mainView)
            it.initService(vm, viewLifecycleOwner, childFragmentManager)
        }
        taskComponent = CornucopiaTaskComponent().also {
            it.createView(taskView)
            it.initService(vm, viewLifecycleOwner, childFragmentManager)
        }

        // The game tasks follow the online switches of the games.
        GameConfigManager.INSTANCE.observeGameConfig(viewLifecycleOwner) { config ->
            if (config.lotteryWheel) taskView.addLotteryTask()
            if (config.phraseCrazy) taskView.addPhraseTask()
            if (config.fiveCardOne) taskView.addScratchTask()
            // Called once after all the adds for a config, so each new config gives one redraw of
            // the list.
            taskView.refreshTask()
        }
    }

    /**
     * Back from the wallpaper settings with the wallpaper service running: the wallpaper task pays.
     */
    override fun onResume() {
        super.onResume()
        // The dialog is shown only when the wallpaper service is running on return; otherwise
        // nothing happens.
        if (ActivityJumper.isWallpaperServiceAlive()) {
            taskComponent?.showWallSucDialog()
        }
    }

    override fun onDestroyView() {
        // The components are released with the view and dropped, because the fragment can outlive
        // its view and onViewCreated builds new ones.
        mainComponent?.onDestroy()
        taskComponent?.onDestroy()
        mainComponent = null
        taskComponent = null
        super.onDestroyView()
    }
}
