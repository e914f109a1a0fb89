package com.mc.cpyr.wxsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dn.vi.app.cm.log.VLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.WxAppConfig

/**
 * The page WeChat opens to hand back a sign-in or share answer (the app's wxapi.WXEntryActivity
 * extends it): it passes the intent to the WeChat API and closes.
 */
abstract class BaseWxActivity : Activity(), IWXAPIEventHandler {

    private val logger get() = VLog.scoped("WXEntry")

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WxAppConfig.getWxAppId(this), false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        // handleIntent is false for an intent WeChat did not send; there is nothing to wait for then.
        if (intent == null || !api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        logger.i("req: ${req?.type}")
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        logger.i("resp: type ${resp?.type} err ${resp?.errCode} ${resp?.errStr ?: ""}")
        finish()
    }
}
