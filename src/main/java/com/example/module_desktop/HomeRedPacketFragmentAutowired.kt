/*
 * Fills HomeRedPacketFragment.isClose from the "isClose" boolean argument when ARouter's inject is
 * called. The !! makes injection throw if the fragment has no arguments.
 */
package com.example.module_desktop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeRedPacketFragment$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val fragment = target as HomeRedPacketFragment
    fragment.isClose = fragment.arguments!!.getBoolean("isClose")
  }
}
