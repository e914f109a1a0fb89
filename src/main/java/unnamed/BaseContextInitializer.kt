package unnamed

import com.dn.vi.app.base.app.AppMod
import com.tencent.mmkv.MMKV

/**
 * What must be ready as soon as the app has its base context: the MMKV key-value store, which
 * the generated-style Sp classes open when first used.
 */
object BaseContextInitializer {

    fun init() {
        MMKV.initialize(AppMod.app)
    }
}
