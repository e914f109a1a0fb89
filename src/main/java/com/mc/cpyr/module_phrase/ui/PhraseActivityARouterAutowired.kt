/*
 * Fills PhraseActivity's fields from its launching intent when ARouter injects it.
 */
package com.mc.cpyr.module_phrase.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the isUnlock extra of the launching intent into PhraseActivity
class `PhraseActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target type.
    val substitute = target as PhraseActivity
    // Passing the current value as default keeps false when the extra is absent.
    substitute.isUnlock = substitute.intent.getBooleanExtra("isUnlock", substitute.isUnlock)
  }
}
