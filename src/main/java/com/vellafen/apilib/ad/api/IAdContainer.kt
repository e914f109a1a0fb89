package com.vellafen.apilib.ad.api

import android.content.Context
import android.view.View
import com.vimedia.ad.common.ADContainer

/**
 * Where an ad is shown: an Activity, a ViewGroup... (the target), and the SDK's container calls
 * that add or remove the ad's view. The context is the target's own when it is a Context or a View.
 */
interface IAdContainer<T> : ADContainer {
    fun getTarget(): T

    override fun getContext(): Context? = when (val target = getTarget()) {
        is Context -> target
        is View -> target.context
        else -> null
    }
}
