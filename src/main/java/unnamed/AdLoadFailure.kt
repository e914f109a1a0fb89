package unnamed

import android.content.Context
import com.tz.gg.pipe.AdMeta

/**
 * The render handed out when loading a position failed before any source answered.
 */
class AdLoadFailure(context: Context, adMeta: AdMeta, position: String, msg: String) :
    NoneAdRender(context, adMeta, position, msg) {

    override val aid: String
        get() = "failure:$position"
}
