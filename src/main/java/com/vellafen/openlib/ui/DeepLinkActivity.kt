/*
 * Converts an incoming deep-link URI path into in-app navigation, then closes itself. Paths with
 * three or more slash-separated parts are ad links, sent to the splash route with the matched ad
 * type and the next segment. Other paths go to DeepLinkDispatchProxy, whose callback opens the
 * returned route with isUnlock set, or just finishes on an empty result.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import unnamed.RouterHelper

class DeepLinkActivity : ViActivity() {

    companion object {

        private val log
            get() = VLog.scoped("DeepLinkActivity")
    }

    override fun initLayout() {
        val data = intent.data
        val path = data?.path
        if (path.isNullOrEmpty()) {
            log.e("path error, please use right path!")
            finish()
            return
        }
        log.i("start parse deeplink path ->$path")
        // With a leading slash the first part is empty: "/x/y" splits into ["", "x", "y"], size 3,
        // so parse[1] is x.
        var parse = path.split("/")
        if (parse.size >= 3) {
            log.i("deeplink adType -> ${parse[1]}, secondPath -> ${parse[2]}")
            val adType = parse[1]
            val firstPath = parse[2]
            var adLocation: DeepLinkAd? = null
            // The first enum entry whose position equals the segment wins; no match leaves null,
            // so the link is only logged.
            for(al in DeepLinkAd.values()){
                if(al.position == adType){
                    adLocation = al
                    break
                }
            }
            if (adLocation != null) {
                ARouter.getInstance()
                    .build("/open/fragment/splash")
                    .withString("adType", adLocation.position)
                    .withString("secondPath", firstPath)
                    .navigation()
                finish()
            } else {
                log.i("error path ->$path")
                finish()
            }
            return
        }

        // 使用 Dispatch 进行 deepLink 分发
        DeepLinkDispatchProxy.instance.dispatch(path) {
            if (it.isNotEmpty()){
                //解析成功
                val router = RouterHelper(this)
                val postCard: Postcard = router.aRouter.build(it)
                postCard.withBoolean("isUnlock", true)
                finish()
                postCard.navigation(router.baseContext)
            } else {
                log.i("error path ->$path")
                finish()
            }

        }
    }
}
