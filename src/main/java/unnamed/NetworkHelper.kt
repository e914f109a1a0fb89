package unnamed

/**
 * 当前是否有网络 (应用级 Context)
 */
object NetworkHelper {
    fun isNetwork(): Boolean = NetworkUtil.isNetworkConnected(AppContext.app)
}
