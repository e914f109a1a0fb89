package unnamed

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * What a page needs to open a route from itself: the router, and the page as the context to
 * navigate with.
 */
class RouterHelper(activity: Activity) {

    val aRouter: ARouter = ARouter.getInstance()

    val baseContext: Context = activity
}
