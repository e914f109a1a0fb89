package unnamed

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.bean.DeepLinkItem
import com.tz.gg.zz.unlock.style.deepLink.UnlockDeepLinkFragment

/**
 * "deepLink": opens the link of a cross-promotion popup item (AppProxy.xyxConfig's pop list) with
 * UnlockDeepLinkFragment. None without the config, an item or its link.
 */
class DeepLinkStyle(private val params: AdStyleFactory.StyleParams) : AdFragmentFactory {

    override fun getParams(): AdStyleFactory.StyleParams = params

    override fun createFragment(style: LockScreenConfig.StyleConfig, context: AdContext): Fragment? {
        val item = AppProxy.xyxConfig?.findPop(style.style)?.obj as? FeedItem
        val url = item?.open
        if (url.isNullOrEmpty()) {
            AppLogger.unLog.w("DeepLinkStyle.createFragment error, no link")
            return null
        }
        return UnlockDeepLinkFragment.newInstance(DeepLinkItem(url))
    }

    override fun customStyle(builder: WbDialogLauncher.Builder) {
        builder.setGravity(Gravity.CENTER)
            .setPadding(0, 0, 0, 0)
            .setFullscreen(true)
            .setCancelable(true)
    }
}
