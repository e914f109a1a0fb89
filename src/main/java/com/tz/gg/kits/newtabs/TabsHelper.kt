/*
 * Builds TabLayout tabs backed by TabChildView custom views, fetches those views back by position,
 * and turns tab configs into fragment streams. createFragment chooses a loader by the config's
 * type string. loadValidTabList resolves each TabEntity's fragment asynchronously, and
 * loadValidTabList2 does it by blocking. Both pass only entries that ended up with a fragment to
 * the callback. Resolved fragments are written back onto the entities themselves, so the caller's
 * items change even though the callback receives a filtered copy.
 */
package com.tz.gg.kits.newtabs

import android.content.Context
import androidx.fragment.app.Fragment
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayout
import com.tz.gg.appproxy.AppProxy
import unnamed.TabConfigs
import unnamed.TabEntity
import com.tz.gg.kits.newtabs.widget.TabChildView
import com.tz.gg.kits.tabs.NewsTabLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.PagerTabProvider
import unnamed.TabsLogger

object TabsHelper {

    const val TAG = "TabsHelper"

    fun addTabChildView(
            context: Context,
            tabLayout: TabLayout,
            list: List<TabEntity>) {
        // Tabs are appended in list order, so tab positions match list indexes only when the
        // layout held no tabs beforehand.
        list.forEach {
            addTabChildView(context, tabLayout, it)
        }
    }

    fun addTabChildView(
            context: Context,
            tabLayout: TabLayout,
            tabEntity: TabEntity) {
        val tab = tabLayout.newTab()
        val child = TabChildView(context)
        child.mResId = tabEntity.resId
        child.mName = tabEntity.name
        // getTabChildView later recovers this view through tab.customView; a tab whose custom view
        // is anything else yields null there.
        tab.customView = child
        tab.text = tabEntity.name
        tabLayout.addTab(tab)
    }

    fun getTabChildView(tabLayout: TabLayout, position: Int): TabChildView? {
        val count = tabLayout.tabCount
        // Only the upper bound is checked here; a negative position falls through to getTabAt,
        // which returns null outside 0 until count. Example: with count 3, position 3 is rejected
        // at this check.
        if (count <= position) {
            TabsLogger.INSTANCE.e(TAG, "getTabChildView error: position >= count, count:$count position:$position")
            return null
        }
        val tab = tabLayout.getTabAt(position)
        if (tab == null) {
            TabsLogger.INSTANCE.e(TAG, "getTabChildView error: tab:$tab")
            return null
        }
        val view = tab.customView
        if (view is TabChildView) {
            return view
        }
        TabsLogger.INSTANCE.i(TAG, "getTabChildView error: view is TabChildView, view:$view")
        return null
    }

    fun createFragment(activity: ViActivity, tab: TabConfigs.TabCfg): Observable<Fragment> {
        // Every type other than "3" and "4" becomes an error Observable, so callers see the
        // failure through onError rather than as a thrown exception.
        return when (tab.type) {
            "3" -> PagerTabProvider(activity, tab).loadPager()
            "4" -> {
                // A null mmConfig or a null audit flag counts as off, so news is loaded in that
                // case.
                if (AppProxy.mmConfig?.audit == true) {
                    // 审核期间屏蔽新闻
                    Observable.error(IllegalStateException("audit on, no news"))
                } else {
                    NewsTabLoader(tab, activity, true, false).loadPager()
                }
            }
            else -> Observable.error(IllegalStateException("nothing to load"))
        }
    }

    /**
     * 将 List<TabEntity> 位下的所有 TabEntity 加载到合理位置：
     * 1. fragment 不为null
     * 2. observer不为null并加载成功
     */
    fun loadValidTabList(activity: ViActivity, list: List<TabEntity>, block: (List<TabEntity>) -> Unit) {
        // sum counts the entries still pending; block runs only when it reaches zero. For an empty
        // list block is called at once.
        var sum = list.size
        if (sum == 0) loadValidTabListFinish(sum, list, block)
        list.forEach {
            val fragment = it.fragment
            // A fragment that is already present is wrapped so it goes through the same counting
            // path as fragments that still have to be loaded.
            val observer: Observable<Fragment>? = if (fragment != null) {
                Observable.just(fragment)
            } else {
                it.fragmentObserver
            }
            // An entity with neither a fragment nor an observer is counted off at once and is
            // later dropped by the final filter.
            if (observer == null) {
                sum -= 1
                loadValidTabListFinish(sum, list, block)
                return@forEach
            }
            // firstElement keeps only the first fragment emitted. Error, empty completion and
            // success are mutually exclusive, so each entity decrements sum exactly once, and
            // these callbacks run on the main thread. Example: with three entities, one lacking an
            // observer, one erroring and one succeeding, block receives a one-item list.
            observer.compose(activity.bindUntilDestroy())
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                            onError = {
                                it.printStackTrace()
                                sum -= 1
                                loadValidTabListFinish(sum, list, block)
                            }, onComplete = {
                                sum -= 1
                                loadValidTabListFinish(sum, list, block)
                            }, onSuccess = { fragment ->
                        it.fragment = fragment
                        sum -= 1
                        loadValidTabListFinish(sum, list, block)
                    })
        }
    }

    /**
     * 将 List<TabEntity> 位下的所有 TabEntity 加载到合理位置：
     * 1. fragment 不为null
     * 2. observer不为null
     */
    fun loadValidTabList2(list: List<TabEntity>, block: (List<TabEntity>) -> Unit) {
        TabsLogger.INSTANCE.i(TAG, "loadValidTabList2: ")
        // Works on a copy so that removals leave the caller's list intact; this runs synchronously
        // and blocks the calling thread until each observer emits.
        val list1 = list.toMutableList()
        val iter = list1.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            TabsLogger.INSTANCE.i(TAG, "loadValidTabList2: item:$item")
            if (item.fragment != null) {
                continue
            }

            var fragment: Fragment? = null
            try {
                // blockingFirst throws on an empty or failing stream; the catch leaves fragment
                // null, so the entry is removed.
                fragment = item.fragmentObserver?.blockingFirst()
            } catch (ignore: Exception) {
            }
            if (fragment != null) {
                item.fragment = fragment
            } else {
                iter.remove()
            }
        }
        block(list1)
    }

    private fun loadValidTabListFinish(sum: Int, list: List<TabEntity>, block: (List<TabEntity>) -> Unit) {
        TabsLogger.INSTANCE.i(TAG, "loadValidTabListFinish: count:$sum, size:${list.size}")
        // Only the call that brings the count to zero filters the list and invokes block; earlier
        // calls just log.
        if (sum == 0) {
            val list1 = list.toMutableList()
            val iter = list1.iterator()
            while (iter.hasNext()) {
                val item = iter.next()
                if (item.fragment == null) {
                    iter.remove()
                }
            }
            TabsLogger.INSTANCE.i(TAG, "loadValidTabListFinish: count:$sum, size:${list.size}")
            block(list1)
        }
    }
}
