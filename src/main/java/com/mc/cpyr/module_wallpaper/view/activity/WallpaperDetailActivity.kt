package com.mc.cpyr.module_wallpaper.view.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity

/**
 * Hosts the wallpaper detail (/wallpaper/detail) over the whole window, handing it this page's
 * extras (wp_image_index, wp_image_show_list) as its arguments.
 */
@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : ViActivity() {
    override fun initLayout() {
        val fragment = ARouter.getInstance().build("/wallpaper/detail").navigation() as? Fragment ?: return
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
