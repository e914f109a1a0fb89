package com.dn.vi.app.base.app

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ExpiringCache

/**
 * A full-screen page that shows the fragment left for it in ExpiringCache under
 * "Contain:Fragment"; with none there it closes at once. PrelandingFragment opens it by the route
 * "/app/page/fullscreen/container", PackageInstallerImpl by its class.
 */
@Route(path = "/app/page/fullscreen/container")
class ContainerActivity : ViActivity() {

    override fun initLayout() {
        val fragment = ExpiringCache.getInstance()["Contain:Fragment"] as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "container")
            .commitAllowingStateLoss()
    }
}
