/*
 * Activity built on BaseWxActivity that lazily keeps a map from view id to View, so repeated
 * lookups of the same id skip findViewById.
 */
package com.mc.cpyr.mhds.wxapi;

import android.view.View;

import com.mc.cpyr.wxsdk.BaseWxActivity;

import java.util.HashMap;

public final class WXEntryActivity extends BaseWxActivity {

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null from findViewById is stored too, but get returns null for it again, so each later
        // call repeats the search.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
