package unnamed

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory

object LottieCacheUtils {
    /**
     * 清掉 Lottie 的动画缓存，下次加载时重新读取 (换图片目录后需要)
     */
    fun clearCache(context: Context) {
        LottieCompositionFactory.clearCache(context)
    }
}
