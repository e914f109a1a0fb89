package unnamed

/**
 * 要加载的 Lottie 动画：assets 中的 json 文件名与图片目录
 */
data class LottieAnimationConfig(
    val animFileName: String,
    val imageAssetsFolder: String? = null
)
