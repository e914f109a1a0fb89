/*
 * Sends a fixed sequence of alive analytics events at growing delays after boot, one event per run
 * of this WorkManager worker. An index persisted in KvSp picks the event from ALIVE_EV and its
 * time mark from ALIVE_INTERVAL. After sending, the worker stores the next index and asks
 * ProxyWorks to schedule the next run after the gap between the two marks. If less than the first
 * interval has passed since boot, the first run sends nothing and reschedules itself.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dn.vi.app.repo.kv.KvSp
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppProxy
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppAnalytics
import unnamed.EventParamsHolder
import unnamed.ProxyWorks
import unnamed.considerLog
import com.dn.vi.app.cm.log.VLog

class AliveStWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

  interface AliveEventParamsInterceptor {
    val aliveParams: Map<String, String?>
  }

  companion object {
    private val logger get() = VLog.scoped(LOG_TAG)
    const val TAG = "sdk:da:alive"
    const val LOG_TAG = "appSdk:$TAG"
    const val KEY_NEXT_INDEX = "$TAG:nindex"
    const val KEY_PREVIOUS_AT = "$TAG:preat"

    /**
     * Gives seconds since boot for each report, matched by position to ALIVE_EV, so both arrays
     * must keep the same 16 entries.
     */
    val ALIVE_INTERVAL = longArrayOf(
      60, 2 * 60, 3 * 60, 4 * 60, 5 * 60,
      10 * 60, 15 * 60, 20 * 60, 30 * 60, 45 * 60,
      1 * 3600, 2 * 3600, 6 * 3600, 24 * 3600, 2 * 24 * 3600, 3 * 24 * 3600
    )

    @Suppress("kotlin:S1192", "kotlin:S125")
    private val ALIVE_INTERVAL_TEST = longArrayOf(
      1, 2, 3, 4, 5,
      10, 15, 20, 30, 45,
      1 * 60, 2 * 60, 6 * 60, 24 * 60, 2 * 24 * 60, 3 * 24 * 60
    )

    val ALIVE_EV = arrayOf(
      "B_alive_first_1min", "B_alive_first_2min", "B_alive_first_3min", "B_alive_first_4min", "B_alive_first_5min",
      "B_alive_first_10min", "B_alive_first_15min", "B_alive_first_20min", "B_alive_first_30min",
      "B_alive_first_45min",
      "B_alive_first_60min", "B_alive_first_120min", "B_alive_first_360min",
      "B_alive_first_24h", "B_alive_first_48h", "B_alive_first_72h"
    )

    @Deprecated("测试用")
    fun testHook() {
    }
  }

  override fun startWork(): ListenableFuture<Result> {
    logger.i("$TAG report alive")
    return CallbackToFutureAdapter.getFuture<Result> {
      GlobalScope.launch {
        val intervals = ALIVE_INTERVAL
        val index = KvSp.getInt(KEY_NEXT_INDEX, 0)
        KvSp.getLong(KEY_PREVIOUS_AT, 0)
        if (index == 0) {
          // the first report waits until the first interval has passed since boot
          val bootAt = try {
            AppProxy.bootTime.blockingGet()
          } catch (ignore: Exception) {
            0L
          }
          // For example, booting 40 s ago gives 40000 - 60000 = -20000 ms, so the run reschedules
          // itself after 20000/1000 + 1 = 21 s. If bootTime fails, bootAt is 0, the difference is
          // large, and the report goes ahead.
          val duration = abs(System.currentTimeMillis() - bootAt) - intervals[0] * 1000
          if (duration < 0) {
            it.set(Result.success())
            logger.w("duration not enough, fix it!")
            ProxyWorks.INSTANCE.tryStartAliveReport(abs(duration) / 1000 + 1)
            return@launch
          }
        }

        val ev = ALIVE_EV.getOrNull(index)
        if (ev == null) {
          it.set(Result.success())
          // error state
          logger.w("a null event point got [$index]")
          return@launch
        }
        val params = EventParamsHolder.eventParamsInterceptor?.aliveParams
        if (params.isNullOrEmpty()) {
          AppAnalytics.sendEvent(ev)
        } else {
          AppAnalytics.sendEventMap(ev, params)
        }
        val currentTime = System.currentTimeMillis()

        KvSp.putLong(KEY_PREVIOUS_AT, currentTime)
        logger.i("$TAG [$index] $ev")

        it.set(Result.success())

        // The index is clamped at the last entry, so after the 72h event no further run is
        // scheduled and the stored index stays at the end.
        var expectedIndex = index + 1
        if (expectedIndex >= ALIVE_EV.size) {
          expectedIndex = ALIVE_EV.size - 1
        }
        if (expectedIndex == index) {
          return@launch
        }

        KvSp.putInt(KEY_NEXT_INDEX, expectedIndex)
        // Computes the delay from now to the next mark. For example, going from index 5 to 6 gives
        // 15*60 - 10*60 = 300 s.
        val nextDuration = intervals[expectedIndex] - intervals[index]
        if (considerLog(1)) {
          val calendar = Calendar.getInstance()
          calendar.timeInMillis = currentTime + nextDuration * 1000
          VLog.d("next alive on ${ProxyWorks.formatCalendar(calendar)}")
        }
        ProxyWorks.INSTANCE.tryStartAliveReport(nextDuration)
      }
      // This string only labels the future. The worker's Result is set from inside the coroutine.
      return@getFuture TAG
    }
  }
}
