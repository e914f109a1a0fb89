// Stand-in for com.tz.gg.thrid.ttnews.ToutiaoNews, the routed service interface of the maker's
// Toutiao (ByteDance "DP") news module (not served by any registry): the two members the news tab
// loader calls. The module that implements it is not in the tree, so "/toutiaonews/news" has no route.
package com.tz.gg.thrid.ttnews;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ContentFragmentHost;

public interface ToutiaoNews extends IProvider {

    void initSdk(Context context, String partner, String secureKey, String appId, boolean debug);

    ContentFragmentHost getNews(String adNewsListCodeId, String adNewsFirstCodeId, String adNewsSecondCodeId,
                                String adVideoFirstCodeId, String adVideoSecondCodeId, String adRelatedCodeId);
}
