/*
 * Copies the adType and secondPath intent extras into a SecondSplashPage, keeping each field's
 * current value when the extras are absent or the value is null.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public open class `SecondSplashPage$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here.
    val substitute = target as SecondSplashPage
    val targetIntent = substitute.intent
    substitute.adType = targetIntent.extras?.getString("adType", substitute.adType) ?: substitute.adType
    substitute.secondPath = targetIntent.extras?.getString("secondPath", substitute.secondPath) ?: substitute.secondPath
  }
}
