/*
 * Decides how the lock-screen page behaves from the device vendor and API level. isShowOnSystem
 * takes one character of a per-vendor string from OnlineConfig, chosen by API level, and otherwise
 * uses a vendor default. shouldFinishWhenUnlock adds MIUI exceptions on top of it. Nothing is
 * cached, so each call rereads the config and Build.
 */
package unnamed

import android.os.Build

import com.tz.gg.appproxy.config.OnlineConfig

object UnlockPolicy {

    /**
     * Vendors are checked in the order Oppo, Vivo, MIUI, Huawei; returns null for any other vendor
     * or when the config or lockCtl is absent.
     */
    private fun getLockPos(): String? {
        val lockCtl = OnlineConfig.olData?.lockCtl
        return if (DeviceUtils.isOppo()) {
            lockCtl?.lock_pos_oppo
        } else if (DeviceUtils.isVivo()) {
            lockCtl?.lock_pos_vivo
        } else if (DeviceUtils.isMiui()) {
            lockCtl?.lock_pos_mi
        } else if (DeviceUtils.isHuawei()) {
            lockCtl?.lock_pos_huawei
        } else null//other
    }

    /**
     * Below 24 gives 0, 24–25 gives 1, 26–27 gives 2, 28 gives 3 and 29 gives 4; 30 and above give
     * -1, which forces the fallback.
     */
    private val sdkLevelIndex: Int
        get() {
            val apiLevel = Build.VERSION.SDK_INT
            when {
                apiLevel < 24 -> return 0
                apiLevel == 24 || apiLevel == 25 -> return 1
                apiLevel == 26 || apiLevel == 27 -> return 2
                apiLevel == 28 -> return 3
                apiLevel == 29 -> return 4
            }
            return -1
        }

    /**
     * Returns false on Vivo and Oppo and true elsewhere.
     */
    private fun isLockScreenSupported(): Boolean {
        if (DeviceUtils.isVivo()) {
            return false
        }
        if (DeviceUtils.isOppo()) {
            return false
        }
        if (DeviceUtils.isVivo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        }
        return true
    }

    /**
     * 是否以系统级展示(true -- 不需要主动关闭锁屏页面)
     */
    @JvmStatic
    fun isShowOnSystem(): Boolean {
        val lockPos = getLockPos()
        if (lockPos != null) {
            val lockPosArray = lockPos.toCharArray()
            val index: Int = sdkLevelIndex
            // For example, API 28 gives index 3, so "0001" returns true; a string too short for
            // the index falls back.
            if (index >= 0 && index < lockPosArray.size) {
                return lockPosArray[index] == '1'
            }
        }
        // no usable per-SDK flag: fall back to the device default
        return isLockScreenSupported()
    }

    /**
     * 是否是OPPO、华为的特殊机型滑动解锁
     */
    @JvmStatic
    fun isSpecialUnlockSystem(): Boolean {
        if (DeviceUtils.isOppo()) {
            return true
        }
        if (DeviceUtils.isHuawei()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                return false
            return true
        }
        return false
    }

    /**
     * 解锁后是否要关闭锁屏页面
     */
    @JvmStatic
    fun shouldFinishWhenUnlock(): Boolean {
        if (DeviceUtils.isMiui()) {
            // MIUI at API 26 or below never finishes, and neither does a ROM name containing v12.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                return false
            }
            val osName = RomInfo().romOs.lowercase()
            if (osName.contains("v12")) {
                return false
            }
        }
        return isShowOnSystem()
    }
}
