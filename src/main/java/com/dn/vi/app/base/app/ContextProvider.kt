/*
 * Adapts fragments, activities and contexts into ActivityProvider instances, resolving a
 * fragment's activity only when it is first needed.
 */
package com.dn.vi.app.base.app

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.ActivityContext
import unnamed.ActivityProvider

/**
 * The fragment only has to be attached when the activity is first used, not when the provider is
 * made.
 */
fun Fragment.toActivityProvider(): ActivityProvider = LazyActivityProvider(lazy { requireActivity() })

fun Activity.toActivityProvider(): ActivityProvider = ActivityContext(this)
fun Context.toActivityProvider(): ActivityProvider = ActivityContext(this as Activity)
