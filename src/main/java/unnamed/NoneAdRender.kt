package unnamed

import android.content.Context
import android.view.View
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

/**
 * The render handed out when there is no ad to show for a position (a policy says not yet, or the
 * source does not serve ads): it shows nothing and reports ERROR with the reason when loaded.
 */
open class NoneAdRender(context: Context, adMeta: AdMeta, val position: String, val msg: String) :
    AdRender<Any>(context, adMeta) {

    override val aid: String
        get() = "none:$position"

    override fun loadData() {
        AdLogs.INSTANCE.log.i("no ad for [$position]: $msg")
        dispatchStatus(createStatus(AdState.ERROR))
    }

    override fun renderAdUI(ad: Any): View? = null

    override fun handleLoadedAd(adData: Any) {}

    init {
        loadData()
    }
}
