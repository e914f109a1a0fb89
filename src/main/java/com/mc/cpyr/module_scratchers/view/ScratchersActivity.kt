/*
 * Shows the scratchers home screen. It asks ARouter for the Fragment registered at the home path
 * and puts it in the activity's root content container.
 */
package com.mc.cpyr.module_scratchers.view

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.module_scratchers.R
import unnamed.StatusBarUtil

@Route(path = "/scratchers/pages/main")
class ScratchersActivity : ViActivity() {
    override fun initLayout() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorStatusBar))
        // The unchecked `as Fragment` cast throws if navigation returns null or an object that is
        // not a Fragment.
        val fragment = ARouter.getInstance().build("/scratchers/pages/home")
            .navigation() as Fragment

        val fm = supportFragmentManager
        // `replace` removes any fragment already attached to `android.R.id.content` before adding
        // this one.
        fm.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }
}
