/*
 * Shows a tab bar above a ViewPager2 of wallpaper tab pages, with the tab titles loaded from the
 * network. initData starts the fetch, and the view model turns each resultLiveData value into
 * tabTextList. Each tabTextList value then builds the pages and links them to the tabs. The pages
 * are kept in fragmentList and handed to the adapter by position.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentMainBinding
import com.mc.cpyr.module_wallpaper.vm.WallpaperViewModel

@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseDataBindVMFragment<WallpaperFragmentMainBinding>() {

    /**
     * Scoped to the activity, so other fragments of that activity share this instance.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    val fragmentList by lazy { mutableListOf<WallpaperTabFragment>() }

    override fun getViewModel(): BaseViewModel = vm

    override fun initData() {
        super.initData()
        vm.getWallpaperDataFromNet()
        vm.resultLiveData.observe(this, Observer {
            vm.getTabTextListFromResult(it)
        })
        vm.tabTextList.observe(this, Observer {
            initTab(it)
        })
    }

    private fun initTab(tabTextList: List<String>) {
        val fragmentAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTextList.size
            // Returns prebuilt fragments by index, so fragmentList must hold them in tab order
            // before the adapter is set.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        // one tab fragment per title, numbered from 1
        for (i in 1..tabTextList.size) {
            fragmentList.add(WallpaperTabFragment.newInstance("WALLPAPER_TAB_FRAGMENT", i.toString()))
        }
        binding.wallpaperViewPager.adapter = fragmentAdapter
        // With autoRefresh true the title strategy runs again when adapter data changes, and with
        // smoothScroll false a tab click jumps straight to its page.
        TabLayoutMediator(binding.wallpaperTab, binding.wallpaperViewPager, true, false, TabTextConfigurator(tabTextList)).attach()
        binding.wallpaperTab.addOnTabSelectedListener(TabSelectionLogger())
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperFragmentMainBinding = WallpaperFragmentMainBinding.inflate(inflater, container, false)

    override fun initLayout() {
    }

}
