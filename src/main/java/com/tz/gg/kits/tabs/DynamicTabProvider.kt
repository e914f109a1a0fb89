package com.tz.gg.kits.tabs

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/**
 * Tabs whose page is loaded at run time, from the online config's tab settings.
 */
interface DynamicTabProvider {

    /**
     * Loads one tab's page; an error means the tab has no page and is left out.
     */
    interface PagerLoader {
        fun loadPager(): Observable<Fragment>
    }
}
