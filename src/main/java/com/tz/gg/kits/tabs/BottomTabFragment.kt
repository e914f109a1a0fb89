/*
 * Hosts a bottom-tab pager whose tabs come from a presenter built with this fragment as host.
 * After the activity is created, the pager and bottom tab view go to the presenter. When the
 * provider is dynamic, a data observer is registered and every online config change starts all tab
 * loaders. Tabs 3 and 4 are built from the online config's tab control entries.
 */
package com.tz.gg.kits.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.scaffold.PagerItemAdapter
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.kits.databinding.KitsLayoutTabHomeBinding
import io.reactivex.rxjava3.core.Observable
import unnamed.OnlineConfigData
import unnamed.TabHost
import unnamed.TabPageHost
import unnamed.considerLog

abstract class BottomTabFragment : DatabindingFragment<KitsLayoutTabHomeBinding>(),
    TabHost, TabPageHost {


    /**
     * Lazy, so the presenter is created on first use, here or through tabProvider.
     */
    val presenter by lazy { BottomTabPresenter(this) }

    override val tabProvider get() = presenter.tabProvider

    /**
     * Hook for subclasses, called with the selected page's title text and position; the default
     * does nothing.
     */
    open fun stPageSelected(tabName: String, position: Int) {

    }

    override fun onPageSelected(adapter: PagerItemAdapter, position: Int) {
        // A missing page item is skipped, and any exception from reading it or from stPageSelected
        // is swallowed.
        try {
            adapter.getPageItem(position)?.let {
                val tabName = it.title.toString()
                considerLog(1) { "tab selected $tabName" }
                stPageSelected(tabName, position)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * viewLifecycleOwner throws if there is no view, so this must only be called while the view
     * exists.
     */
    override fun requireLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
    override fun requireNeedsFragmentManager(): FragmentManager = childFragmentManager


    override fun needInsetCompat(): Boolean = false
    override fun onCreateDatabinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): KitsLayoutTabHomeBinding =
        KitsLayoutTabHomeBinding.inflate(inflater, container, false)

    /**
     * Always reports the item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The views are handed over before the observers and loaders start, which run against
        // them.
        presenter.setViews(
            binding.pager, binding.bottomTab
        )
        val pagerProvider = tabProvider
        val dynamicProvider =
            if (pagerProvider is DynamicTabProvider) pagerProvider else null
        dynamicProvider?.registerPagerDataObserver(
            PagerDataObserver(
                dynamicProvider, this
            )
        )
        // once the online config has arrived, stop observing; the tab loaders start on every change
        OnlineConfig.liveConf.observe(
            viewLifecycleOwner,
            object : Observer<OnlineConfigData> {
                override fun onChanged(adCfg: OnlineConfigData?) {
                    if (null != adCfg) {
                        OnlineConfig.liveConf.removeObserver(this)
                    }
                    (pagerProvider as? DynamicTabProvider)?.startAllLoader()
                }

            })
    }

    /**
     * If olData or tabCtl is null, the presenter receives a null tab config.
     */
    override fun loadTab4(loader: DynamicTabProvider.TabPagerLoader): Observable<Fragment> {
        return presenter.createLoaderFromTabCfg(
            loader,
            OnlineConfig.olData?.tabCtl?.tab4
        )
    }

    override fun loadTab3(loader: DynamicTabProvider.TabPagerLoader): Observable<Fragment> {
        return presenter.createLoaderFromTabCfg(
            loader,
            OnlineConfig.olData?.tabCtl?.tab3
        )
    }

}
