/*
 * Hosts the phrase feature behind the "/phrase/main" route. On layout it injects the isUnlock flag
 * and marks tracking events as coming from an unlock when the flag is set. It then colours the
 * status bar and fills the whole content area with the fragment registered at "/phrase/new".
 */
package com.mc.cpyr.module_phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_common.utils.Source
import unnamed.EventTracker
import unnamed.StatusBarUtil
import com.mc.cpyr.module_phrase.R

@Route(path = "/phrase/main")
class PhraseActivity: ViActivity() {

    override fun initLayout() {
        // Must run before isUnlock is read; otherwise the field still holds its false default.
        ARouter.getInstance().inject(this)
        if (isUnlock) {
            EventTracker.setSource(Source.UNLOCK)
        }

        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.PhraseStatusBar))

        val fragment = ARouter.getInstance().build("/phrase/new")
            .navigation() as Fragment
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * JvmField exposes a plain field that the injector assigns directly, and the name matches the
     * intent extra key.
     */
    @Autowired(name = "isUnlock")
    @JvmField
    var isUnlock = false
}
