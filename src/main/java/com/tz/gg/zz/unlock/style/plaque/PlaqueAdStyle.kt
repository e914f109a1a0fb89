package com.tz.gg.zz.unlock.style.plaque

import android.view.Gravity
import androidx.fragment.app.Fragment
import unnamed.AdContext
import unnamed.AdFragmentFactory
import unnamed.AdStyleFactory
import unnamed.LockScreenConfig
import unnamed.UnlockAdMapper
import unnamed.WbDialogLauncher

/**
 * The ad styles ("plaque", "video", "splash", "msg"): the scene's ad of that type, the position
 * "unlock_<style>" (UnlockAdMapper), shown full screen by [PlaqueAdFragment].
 */
class PlaqueAdStyle(private val params: AdStyleFactory.StyleParams) : AdFragmentFactory {

    override fun getParams(): AdStyleFactory.StyleParams = params

    override fun createFragment(style: LockScreenConfig.StyleConfig, context: AdContext): Fragment? {
        return PlaqueAdFragment.newInstance(UnlockAdMapper.mapToUnlockAd("_" + style.style), params.buildFlowPath())
    }

    override fun customStyle(builder: WbDialogLauncher.Builder) {
        builder.setGravity(Gravity.CENTER)
            .setPadding(0, 0, 0, 0)
            .setFullscreen(true)
            .setCancelable(false)
            .setBgDimEnabled(false)
    }
}
