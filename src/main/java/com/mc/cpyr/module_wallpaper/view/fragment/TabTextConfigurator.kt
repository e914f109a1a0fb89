/*
 * Sets each tab's title to the list entry at its position, so the list must cover every tab
 * position.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTextConfigurator(private val tabTextList: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTextList[position]
    }
}
