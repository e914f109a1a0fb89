/*
 * Provides one shared reader for the ConfigVigame.xml asset under the ConfigVigame root tag, built
 * lazily and synchronized, which calls getParsedTopLevelKv once before default is first returned.
 */
package com.vellafen.openlib.util

import java.io.InputStream
import unnamed.XmlConfigReader

class ConfigVigame : XmlConfigReader() {
    companion object {
        const val FILE_NAME = "ConfigVigame.xml"

        private val defaultLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConfigVigame().apply {
                getParsedTopLevelKv()
            }
        }

        val default by defaultLazy
    }

    override fun getSource(): InputStream {
        return getAppContext().assets.open(FILE_NAME)
    }

    override fun getRootTag(): String = "ConfigVigame"
}
