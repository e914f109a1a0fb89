/*
 * Decides whether widget tools are on, using online config with built-in fallbacks. getCtl prefers
 * the online publicCtl.tool value and otherwise picks a default by device. isEnabled also requires
 * the inherited isDeviceOn flag.
 */
package unnamed

import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig

class WidgetToolConfig : BaseWidgetConfig() {

    init {
        setUp()
    }

    fun getCtl(): String {
        var tool = OnlineConfig.getOlData()?.publicCtl?.tool
        if (tool.isNullOrEmpty()) {
            AppProxy.log.i("ol widget tools is null [$tool]")
            // With no online value, Huawei and Oppo devices get "0" (off) and all others get "1"
            // (on).
            tool = when {
                DeviceUtils.isHuawei() -> "0"
                DeviceUtils.isOppo() -> "0"
                else -> "1"
            }.also {
                AppProxy.log.i("ol widget tools use default [$tool]")
            }
        } else {
            AppProxy.log.i("ol widget tools is [$tool]")
        }
        return tool
    }

    override fun getExcludeManufacturerList(): List<String> {
        return OnlineConfig.get("tools_channel").let {
            if (it.isNullOrEmpty()) {
                listOf("huawei", "oppo")
            } else {
                // Names are lowercased, so ["HUAWEI","Vivo"] gives ["huawei","vivo"]; a null parse
                // result falls back to the default list.
                JsonUtils.toList(it, String::class.java)?.map { name ->
                    name.lowercase()
                } ?: listOf("huawei", "oppo")
            }
        }
    }

    fun isGlobalEnabled(): Boolean {
        return "1" == getCtl()
    }

    fun isEnabled(): Boolean {
        return isGlobalEnabled() && isDeviceOn
    }
}
