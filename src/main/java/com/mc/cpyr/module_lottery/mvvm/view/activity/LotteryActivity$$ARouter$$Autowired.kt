/*
 * Fills LotteryActivity fields from its launching intent: inject casts the target, then reads the
 * "isUnlock" boolean extra, keeping the field's current value when the extra is absent.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LotteryActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException for any target that is not a LotteryActivity.
        val substitute: LotteryActivity = target as LotteryActivity
        substitute.isUnlock = substitute.getIntent().getBooleanExtra("isUnlock",
            substitute.isUnlock)
    }
}
