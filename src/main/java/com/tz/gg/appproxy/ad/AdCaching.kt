/*
 * Loads an ad render for one position and keeps the first one delivered. Requests go through
 * AppAds.loadInto with the shared opt. show either reuses the cached render and binds it into a
 * container, or starts a load with that container set.
 */
package com.tz.gg.appproxy.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import unnamed.AdFiller
import com.tz.gg.appproxy.AppAds
import com.tz.gg.pipe.AdContainer
import com.tz.gg.zz.adsmodule.AdRender
import java.util.concurrent.atomic.AtomicReference

class AdCaching(
    val position: String,
    val context: Context,
    val opt: AdFiller.RequestOption
) {
    constructor(position: String, context: Context, owner: LifecycleOwner?)
            : this(
        position,
        context,
        AdFiller.RequestOption(null, owner)
    )

    private val loadedRender = AtomicReference<AdRender<*>>()

    private fun load(
        container: AdContainer?,
        block: (AdRender<*>) -> Unit
    ) {
        // opt is shared, so each load overwrites its container: loadAndCache passes null, and show
        // passes its target.
        opt.container = container
        AppAds.loadInto(position, context, opt) {
            // Only the first render is kept and reported. A later one is dropped, and its block is
            // not called.
            if (loadedRender.compareAndSet(null, it)) {
                block(it)
            }
        }
    }

    val cachedRender: AdRender<*>?
        get() = loadedRender.get()

    val loaded: Boolean
        get() = loadedRender.get() != null

    fun loadAndCache(block: ((AdRender<*>) -> Unit)? = null) {
        loadedRender.get()?.run {
            block?.let { it(this) }
            return
        }
        load(null, block ?: {})
    }

    fun show(container: AdContainer, block: (AdRender<*>) -> Unit) {
        loadedRender.get()?.run {
            block(this)
            bindInto(container, opt.lifecycleOwner)
            return
        }
        load(container, block)
    }
}
