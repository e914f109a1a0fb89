package unnamed

import android.os.Build

/**
 * A feature that is off on some device makers: [isDeviceOn] is false when this device's maker
 * (lowercased) is on [getExcludeManufacturerList]. Subclasses call [setUp] once their list can be
 * read.
 */
abstract class BaseWidgetConfig {

    var isDeviceOn: Boolean = true
        private set

    abstract fun getExcludeManufacturerList(): List<String>

    fun setUp() {
        isDeviceOn = !getExcludeManufacturerList().contains(Build.MANUFACTURER.lowercase())
    }
}
