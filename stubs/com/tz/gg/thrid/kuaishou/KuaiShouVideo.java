// Stand-in for com.tz.gg.thrid.kuaishou.KuaiShouVideo, the routed service interface of the maker's
// Kuaishou short-video module (not served by any registry): the member the video tab calls, which
// unnamed.KuaiShouVideoProvider ("/kuaishouv/video") implements.
package com.tz.gg.thrid.kuaishou;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ContentFragmentProvider;

public interface KuaiShouVideo extends IProvider {

    ContentFragmentProvider getContentPage(Context context, String appId, String code);
}
