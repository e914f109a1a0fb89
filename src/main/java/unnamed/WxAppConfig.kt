package unnamed

import android.content.Context

/**
 * The app's WeChat app id: the application's manifest meta-data [KEY_WX_APP_ID]; empty without one.
 */
object WxAppConfig {

    const val KEY_WX_APP_ID = "wx_appid"

    @JvmStatic
    fun getWxAppId(context: Context): String =
        AppInfo.getApplicationMetaDataValue(context.applicationContext, KEY_WX_APP_ID) ?: ""
}
