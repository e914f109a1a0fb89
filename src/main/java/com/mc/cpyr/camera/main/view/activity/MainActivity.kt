/*
 * Main screen hosting the app's tabs. initLayout inflates the layout, registers a local receiver
 * for the tab actions, loads the tabs through TabsHelper and dispatches the data of the intent
 * that started the activity. Each candidate tab is a lazily built TabEntity, made from an ARouter
 * route or from an online tab config. When TabsHelper reports the valid tabs, they are stored in
 * tabs, given to a FragmentPagerAdapter and mirrored in the TabLayout. Later selections, by
 * broadcast or by tap, are indices into that list.
 */
package com.mc.cpyr.camera.main.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.camera.R
import com.mc.cpyr.camera.databinding.ActivityMainBinding
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import com.tz.gg.kits.newtabs.TabsHelper
import com.vellafen.openlib.helper.StartupFlow
import unnamed.ActionKeys
import unnamed.RouterPaths
import unnamed.TabContainerContract
import unnamed.TabEntity

/**
 * The home screen: the pages of the bottom tabs in a ViewPager kept in step with the TabLayout.
 * The local broadcasts of [ActionKeys] select their tab; a data URI handed on by the main pager
 * navigator is dispatched to its route.
 */
@Route(path = "/app/main")
class MainActivity : ViActivity(), TabContainerContract {

    /**
     * Set in initLayout; getTabLayout and getViewPager throw if called before then.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Empty until the TabsHelper callback runs, so a broadcast that arrives earlier selects
     * nothing.
     */
    private var tabs: List<TabEntity> = emptyList()

    private val logger = VLog.scoped("main")

    /**
     * Each action maps to one of the lazy tab entities, which is then looked up in tabs by
     * equality.
     */
    private val tabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val tab = when (intent.action) {
                ActionKeys.ACTION_LOTTERY -> tabLottery
                ActionKeys.ACTION_CORNUCOPIA -> tabCornucopia
                ActionKeys.ACTION_PHRASE -> tabPhrase
                ActionKeys.ACTION_MINE -> tabMine
                // Opens the scratch route from this activity and yields no tab, so selectTab
                // returns at once.
                ActionKeys.ACTION_SCRATCH -> {
                    // the scratch card is a page of its own, not a tab
                    ARouter.getInstance().build(RouterPaths.SCRATCH_MAIN).navigation(this@MainActivity)
                    null
                }
                else -> null
            }
            selectTab(tab)
        }
    }

    /**
     * Each lazy resolves its route once, and later reads return the same entity, which is what
     * lets selectTab find it in tabs.
     */
    private val tabHome by lazy { routeTab(R.string.main_tab_home, R.drawable.main_tab_home, "/magic/camera/home") }
    private val tabCornucopia by lazy { routeTab(R.string.main_tab_cornucopia, R.drawable.main_tab_cornucopia, RouterPaths.CORNUCOPIA_HOME) }
    private val tabLottery by lazy { routeTab(R.string.main_tab_lottery, R.drawable.main_tab_lottery, RouterPaths.LOTTERY_HOME) }
    private val tabPhrase by lazy { routeTab(R.string.main_tab_phrase, R.drawable.main_tab_phrase, RouterPaths.PHRASE_HOME) }
    private val tabWallpaper by lazy { routeTab(R.string.main_tab_wallpaper, R.drawable.main_tab_wallpaper, "/wallpaper/main") }
    /**
     * Null when the online config or its tab entry is missing, which drops this tab from the
     * candidates.
     */
    private val tabVideo by lazy { onlineTab(R.string.main_tab_video, R.drawable.main_tab_video, OnlineConfig.olData?.tabCtl?.tab3) }
    private val tabNews by lazy { onlineTab(R.string.main_tab_news, R.drawable.main_tab_news, OnlineConfig.olData?.tabCtl?.tab4) }

    private val tabMine by lazy { routeTab(R.string.main_tab_mine, R.drawable.main_tab_mine, RouterPaths.MINE_FM_MAIN) }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Registered before the tabs exist; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(tabReceiver, IntentFilter().apply {
            addAction(ActionKeys.ACTION_LOTTERY)
            addAction(ActionKeys.ACTION_CORNUCOPIA)
            addAction(ActionKeys.ACTION_PHRASE)
            addAction(ActionKeys.ACTION_MINE)
            addAction(ActionKeys.ACTION_SCRATCH)
        })
        loadTabs()
        // Handles the intent that started the activity; onNewIntent covers later ones.
        dispatchDeepLink(intent)
        // the first-launch steps: agreement, permission request, wallpaper offer
        StartupFlow(this).apply { setPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) }.start()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dispatchDeepLink(intent)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tabReceiver)
        super.onDestroy()
    }

    /**
     * The tabs whose page is there: a route that is not registered, or an online tab that is
     * off or fails to load, gives no tab.
     */
    private fun loadTabs() {
        // listOfNotNull removes only the online tabs that came back null; the route tabs are
        // always in this list.
        val all = listOfNotNull(tabHome, tabCornucopia, tabLottery, tabPhrase, tabWallpaper, tabVideo, tabNews, tabMine)
        TabsHelper.loadValidTabList(this, all) { valid ->
            tabs = onInterceptCreateTabEntity(valid)
            val viewPager = getViewPager()
            val tabLayout = getTabLayout()
            // Keeps every page alive: with 6 tabs, all 6 fragments stay created while switching.
            viewPager.offscreenPageLimit = tabs.size
            // Only the current page's fragment reaches RESUMED, so a page's onResume, such as
            // CornucopiaFragment's, runs when its tab is shown.
            viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = tabs.size
                override fun getItem(position: Int): Fragment = tabs[position].fragment!!
            }
            // Removes any tabs already in the layout before the valid ones are added, so none
            // appear twice.
            tabLayout.removeAllTabs()
            TabsHelper.addTabChildView(this, tabLayout, tabs)
            // This listener moves the tab indicator when the pager is swiped, and the tab listener
            // below moves the pager when a tab is tapped, keeping the two in step.
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.currentItem = tab.position
                    onSelectTab(tab.position, tabs.getOrNull(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            onLoadTabsFinish()
        }
    }

    private fun routeTab(name: Int, icon: Int, path: String): TabEntity {
        // as? gives a null fragment instead of throwing when the route does not resolve to a
        // Fragment.
        val fragment = ARouter.getInstance().build(path).navigation() as? Fragment
        return TabEntity(getString(name), icon, fragment)
    }

    private fun onlineTab(name: Int, icon: Int, cfg: unnamed.TabConfigs.TabCfg?): TabEntity? {
        cfg ?: return null
        // TabsHelper builds the fragment from the online config instead of from a route.
        return TabEntity(getString(name), icon, null, TabsHelper.createFragment(this, cfg))
    }

    private fun selectTab(tab: TabEntity?) {
        // A null tab returns before the lookup; a tab missing from the valid list gives -1 and
        // leaves the pager where it is.
        val index = tabs.indexOf(tab ?: return)
        if (index >= 0) {
            getViewPager().currentItem = index
        }
    }

    private fun dispatchDeepLink(intent: Intent?) {
        // An intent without a data URI is ignored.
        val data = intent?.data ?: return
        DeepLinkDispatchProxy.instance.dispatch(data.toString()) { router ->
            if (router.isNotEmpty()) {
                ARouter.getInstance().build(router).navigation(this)
            }
        }
    }

    override fun getTabLayout(): TabLayout = binding.mainBottomLayout

    override fun getViewPager(): ViewPager = binding.mainViewpager

    /**
     * Delegates to the contract's default interception, whose result becomes tabs.
     */
    override fun onInterceptCreateTabEntity(tabs: List<TabEntity>): List<TabEntity> =
        TabContainerContract.TabInterceptDefaults.onInterceptCreateTabEntity(this, tabs)

    override fun onLoadTabsFinish() {
        logger.i("tabs: ${tabs.map { it.name }}")
    }

    override fun onSelectTab(position: Int, tab: TabEntity?) {
        logger.i("select tab $position: ${tab?.name}")
    }

    /**
     * These four map the contract's roles to tabs: news, video, activity to the cornucopia tab,
     * and fun to the home tab.
     */
    override fun getTabEntityByNews(): TabEntity? = tabNews

    override fun getTabEntityByVideo(): TabEntity? = tabVideo

    override fun getTabEntityByActivity(): TabEntity? = tabCornucopia

    override fun getTabEntityByFun(): TabEntity? = tabHome
}
