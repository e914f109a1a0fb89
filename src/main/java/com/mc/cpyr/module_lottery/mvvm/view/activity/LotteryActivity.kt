/*
 * Hosts the lottery screen at the "/lottery/main" route. onCreate first injects the isUnlock extra
 * through ARouter, marks the tracking source as unlock when that flag is set, tints the status
 * bar, and then puts the fragment from the "/lottery/dial" route into the content view. Injection
 * must happen before the isUnlock check, or the field still holds its default of false.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_lottery.R
import unnamed.EventTracker
import unnamed.StatusBarUtil

@Route(path = "/lottery/main")
class LotteryActivity : ViActivity() {

    @Autowired(name = "isUnlock")
    @JvmField
    var isUnlock: Boolean = false

    override fun initLayout() {
    }

    private fun switchDialFragment() {
        val fragment =
            ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Replace, not add, so a recreated activity swaps out any restored dial instead of
        // stacking a second one. The tag is the fragment's simple class name.
        beginTransaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        // Commits even after state has been saved, so this change can be lost if the activity is
        // later restored from saved state.
        beginTransaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (isUnlock) {
            EventTracker.setSource(Source.UNLOCK)
        }
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_lottery_main))
        switchDialFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
