/*
 * Opens a news item in a dialog reached through an ARouter path, passing the item's outside URL
 * and source as the title. When that dialog's show stream emits, it then shows an ad dialog for
 * the news_back slot.
 */
package com.tz.gg.zz.nfs.detail

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.openlib.ui.ad.AdDialogFragment
import unnamed.NewsItemBase as NewsFeed
import io.reactivex.rxjava3.kotlin.subscribeBy

object NewsFeedHelper {
    const val TAG = "NewsFeedHelper"

    fun newsFeedClick(activity: FragmentActivity, feed: NewsFeed) {
        val pb = ARouter.getInstance()
            .build("/open/dialog/web")
            .withString("webUrl", feed.outsideUrl)
            .withString("title", feed.from.toString())
        // The extJs key is only added when the item carries a non-empty script.
        if (feed.extJs.isNotEmpty()) {
            pb.withString("extJs", feed.extJs)
        }
        // If navigation gives null or a different fragment type, the click is logged and nothing
        // is shown.
        val df = pb.navigation() as? LightDialogBindingFragment ?: run {
            Log.i(TAG, "newsFeedClick error: dialogFragment is null")
            return
        }
        df.rxShow(activity.supportFragmentManager, df.tag)
            .subscribeBy {
                Log.i(TAG, "newsFeedClick: it:$it")
                AdDialogFragment.newInstance("news_back")
                    .rxShow(activity.supportFragmentManager, "AdDialogFragment")
            }

    }

}
