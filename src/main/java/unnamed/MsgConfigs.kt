package unnamed

/**
 * The default news feed settings, and the listener a feed reports its page events to.
 */
class MsgConfigs {

    interface NewsTabListener {
        fun onAdsShow(obj: Any?)
        fun onAdsClicked(obj: Any?)
        fun onCreate(cate: String)
        fun onRefreshSuccess()
        fun onRefreshStart()
        fun onClickDetail()
        fun onDestroy(cate: String)
    }

    companion object {
        /**
         * The feed server's feed, used when the online config names none.
         */
        @JvmStatic
        fun getDefaultMsgCfg(): MsgConfig = MsgConfig().apply {
            sdkType = MsgConfig.SDK_360
        }
    }
}
