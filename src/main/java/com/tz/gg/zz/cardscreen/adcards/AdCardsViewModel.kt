/*
 * Fills datas with at most three cached ads for the news_landing position. load2 asks
 * BigCardPreLoader to start a load and subscribes availableObserver to its ready count. Each count
 * change moves one queued ad into the list while there is room. onCleared removes the
 * subscription.
 */
package com.tz.gg.zz.cardscreen.adcards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.cardscreen.BigCardPreLoader
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AdCardsViewModel : ViewModel() {
    val datas: MutableLiveData<List<AdCaching>> by lazy { MutableLiveData<List<AdCaching>>() }

    companion object {
        val adPosition = "news_landing"
    }

    /**
     * 广告数量限制
     */
    val adCountLimit = 3

    private val comp = CompositeDisposable()

    private fun addData(data: AdCaching) {
        if (adCount >= adCountLimit) {
            return
        }
        // A fresh list is assigned instead of mutating the old one, so observers of datas receive
        // a new object; setValue requires the main thread.
        val list = mutableListOf<AdCaching>()
        datas.value?.let {
            list.addAll(it)
        }
        list.add(data)
        datas.value = list
    }

    /**
     * Reads 0 before any list has been set.
     */
    val adCount: Int
        get() = datas.value?.size ?: 0

    fun load2() {
       if (adCount >= adCountLimit) {
           return
       }

        BigCardPreLoader.load2(adPosition)
        // observe
        BigCardPreLoader.availableCount.observeForever(availableObserver)
    }

    override fun onCleared() {
        super.onCleared()
        comp.dispose()
        // 移除监听
        BigCardPreLoader.availableCount.removeObserver(availableObserver)
    }

    private val availableObserver = object : Observer<Int> {
        override fun onChanged(availableCount: Int) {
            if (availableCount == null) {
                return
            }

            // Every change of the count takes one cached ad while the list has room, whatever the value is.
            if (adCount >= adCountLimit) {
                return
            }
            // Can be null when another consumer already took the queued ad.
            val someAdCaching = BigCardPreLoader.popOneCachedAdOrNull()


            someAdCaching?.let { addData(it) }
        }
    }
}
