/*
 * Holds one ad slot for a position, exposing a lazily built FrameLayout as the container that
 * AppAds.loadInto renders into. loadAd starts at most one load per entry, and each render handed
 * back is stored in renderRef and forwarded to onAdRenderCallback. Setting the callback after a
 * render already exists replays that render at once, so callers get it whichever comes first. The
 * stored render's state drives adState and isLoaded, and entries compare equal by position plus
 * load start time.
 */
package com.tz.gg.appproxy.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import com.tz.gg.pipe.AdContainer
import unnamed.ofActivity
import unnamed.removeFromParent

class AdItemEntry(val position: String, val context: Context) : AdContainer {
    private var container: FrameLayout? = null
    /**
     * Never reset, so an entry starts a load at most once.
     */
    private val loaded = AtomicBoolean(false)
    private var loadTimestamp = 0L

    internal val renderRef = AtomicReference<AdRender<*>?>()

    /**
     * Reports INITIALIZED until a render has been delivered.
     */
    val adState: AdState get() = renderRef.get()?.getState() ?: AdState.INITIALIZED

    fun isLoaded(): Boolean = adState.isAtLeast(AdState.LOADED)

    fun loadAd(): Boolean {
        if (loaded.compareAndSet(false, true)) {
            loadTimestamp = System.currentTimeMillis()
            // context.ofActivity() must be non-null here, or the !! throws.
            AppAds.loadInto(
                position, context, this,
                context.ofActivity()!!
            ) { render ->
                renderRef.compareAndSet(renderRef.get(), render)
                // If no callback is set yet, the render waits in renderRef for the setter to
                // replay it.
                onAdRenderCallback?.apply(render)
            }
            return true
        }
        return false
    }

    override fun getContainer(): ViewGroup? {
        val container = container
        if (container != null) {
            return container
        }
        // Built once and cached, so every later call returns the same view.
        val container2 = FrameLayout(context)
        container2.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container2.id = ViewCompat.generateViewId()
        // Saving is off, so the ad container's view state is not restored.
        container2.isSaveEnabled = false
        this.container = container2
        return container2
    }

    override fun addView(adView: View) {
        // A View can have only one parent, and adding one that is still attached throws.
        removeFromParent(adView)
        getContainer()!!.addView(adView)
    }

    var onAdRenderCallback: Function<AdRender<*>, Unit>? = null
        set(value) {
            field = value
            // Replays the latest render to a newly set callback.
            if (value != null) {
                val render = renderRef.get()
                if (render != null) {
                    value.apply(render)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AdItemEntry

        if (position != other.position) return false
        // loadTimestamp stays 0 until loadAd, so two unloaded entries for the same position are
        // equal.
        if (loadTimestamp != other.loadTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + loadTimestamp.hashCode()
        return result
    }
}
