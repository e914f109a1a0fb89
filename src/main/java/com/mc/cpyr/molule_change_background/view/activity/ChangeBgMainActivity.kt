/*
 * Shows the template types as tabs over a ViewPager2 and toggles the network-error panel. Both are
 * driven by the view model's LiveData. The retry button only repeats the request, and the tabs are
 * built from the first result that arrives.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityMainBinding
import com.mc.cpyr.molule_change_background.view.fragment.ChangeBgTabFragment
import com.mc.cpyr.molule_change_background.view.vm.ChangeBgMainViewModel

/**
 * The change-background home (/change/background/main): one tab of templates per template type
 * from the server; the network error with its retry when they cannot be had.
 */
@Route(path = "/change/background/main")
class ChangeBgMainActivity : ViActivity() {

    lateinit var binding: ChangeBgActivityMainBinding

    /**
     * The same activity-scoped instance that each tab fragment reads its templates from.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun initLayout() {
        binding = ChangeBgActivityMainBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.layoutNetError.networkErrorRetry.setOnClickListener { vm.getImageDataFromNet() }
        vm.netErrorLiveData.observe(this) { error ->
            binding.llNetError.visibility = if (error) View.VISIBLE else View.GONE
        }
        // A later result, such as one after a retry, leaves the tabs as they are; each tab reacts
        // to it by itself.
        vm.resultLiveData.observe(this) { result ->
            if (binding.viewPager.adapter == null) initTab(vm.getTabs(result))
        }
        vm.getImageDataFromNet()
    }

    private fun initTab(tabs: List<Pair<String, String>>) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            // Each pair is (typeSort, type): the first is the fragment's key, the second the tab
            // title.
            override fun createFragment(position: Int): Fragment = ChangeBgTabFragment.newInstance(tabs[position].first)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].second
        }.attach()
    }
}
