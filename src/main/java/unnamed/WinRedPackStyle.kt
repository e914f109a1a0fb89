package unnamed

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import android.view.Gravity

/**
 * The red-packet styles ("winRedPack", and "winCloseRedPack" with the packet's close button): the
 * desktop red packet (/desktop/newredpacket) runs the style's flow path in a full-screen window.
 */
class WinRedPackStyle(
    private val isClose: Boolean,
    private val params: AdStyleFactory.StyleParams
) : AdFragmentFactory {

    override fun getParams(): AdStyleFactory.StyleParams = params

    override fun createFragment(style: LockScreenConfig.StyleConfig, context: AdContext): Fragment? {
        val result = ARouter.getInstance().build(PATH)
            .withBoolean("isClose", isClose)
            .withBoolean("hasClose", isClose)
            .withSerializable(WbDialogExtras.EXTRA_FLOW_PATH, params.buildFlowPath())
            .navigation()
        return result as? Fragment ?: throw NullPointerException("fragment is null, check path[$PATH]")
    }

    override fun customStyle(builder: WbDialogLauncher.Builder) {
        builder.setGravity(Gravity.CENTER)
            .setPadding(0, 0, 0, 0)
            .setFullscreen(true)
            .setCancelable(false)
            .setBgDimEnabled(false)
    }

    companion object {
        const val PATH = "/desktop/newredpacket"
    }
}
