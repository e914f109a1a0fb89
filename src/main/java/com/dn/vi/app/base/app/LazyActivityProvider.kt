package com.dn.vi.app.base.app

import android.app.Activity
import android.content.Context
import unnamed.ActivityProvider

/**
 * Resolves the activity on the first getContext call, not when the provider is built.
 */
class LazyActivityProvider(private val activity: Lazy<Activity>) : ActivityProvider {
    override fun getContext(): Context = activity.value
}
