package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender

/**
 * Fills an ad position: loads it and hands the render to block, bound to the request's container.
 */
interface AdFiller {

    fun loadInto(position: String, context: Context, reqOpt: RequestOption, block: (AdRender<*>) -> Unit)

    /**
     * Where and how the ad is shown: the container, the lifecycle it lives in, the layout style
     * (AdLayoutType) and, for the template style, the factory of the view template.
     */
    class RequestOption @JvmOverloads constructor(
        var container: AdContainer?,
        var lifecycleOwner: LifecycleOwner?,
        @AdLayoutType var adStyle: Int = AdLayoutType.NORMAL,
        var templateFactory: TemplateFactory? = null
    )

    /** Makes the view template for a meta of the template style. */
    fun interface TemplateFactory {
        fun apply(meta: AdMeta): AdTemplate?
    }
}
