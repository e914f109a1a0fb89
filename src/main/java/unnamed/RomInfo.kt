package unnamed

import android.os.Build
import java.lang.reflect.Method

/**
 * The maker's system build the device runs ([romOs]), e.g. MIUI's "V12", EMUI's "EmotionUI_10.0.0",
 * ColorOS's "V7.1" or vivo's "11.0", read from the system properties each maker sets. Other makers
 * give the build's display id.
 */
class RomInfo {

    val romOs: String by lazy {
        val key = when {
            DeviceUtils.isMiui() -> "ro.miui.ui.version.name"
            DeviceUtils.isHuawei() -> "ro.build.version.emui"
            DeviceUtils.isOppo() -> "ro.build.version.opporom"
            DeviceUtils.isVivo() -> "ro.vivo.os.version"
            else -> null
        }
        key?.let { systemProperty(it) }?.takeIf { it.isNotEmpty() } ?: (Build.DISPLAY ?: "")
    }

    private fun systemProperty(key: String): String? = try {
        val get: Method = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        get.invoke(null, key) as? String
    } catch (e: Exception) {
        null
    }
}
