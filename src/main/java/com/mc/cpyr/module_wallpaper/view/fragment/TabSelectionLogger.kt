/*
 * Logs the position and text of each newly selected tab, while reselecting or unselecting a tab
 * does nothing.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import com.google.android.material.tabs.TabLayout

import unnamed.CameraLogger

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab logs both values as null.
        CameraLogger.log.d("当前的tab select = ${tab?.position}, text = ${tab?.text.toString()}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
