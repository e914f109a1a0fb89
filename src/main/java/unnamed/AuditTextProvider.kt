/*
 * Returns action unchanged in audit mode; otherwise, including when mmConfig is null, it adds the
 * prefix.
 */
package unnamed

import com.tz.gg.appproxy.AppProxy

/**
 * 审核模式下的文案：审核时视频广告不播放，按钮文案去掉"看视频"
 */
object AuditTextProvider {

    fun getAuditDescription(action: String): String {
        return if (AppProxy.mmConfig?.audit == true) action else "看视频$action"
    }
}
