package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * Schedules the refresh of the app's desktop widgets, one job under one unique name (a new call
 * replaces the pending one).
 */
object WidgetWorkScheduler {

    const val WORK_NAME = "update_widget_work"

    @JvmStatic
    fun startUpdateWidgetWork(delaySecs: Long) {
        val request = OneTimeWorkRequest.Builder(UpdateWidgetWork::class.java)
            .setInitialDelay(delaySecs, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Asks each widget provider of this app to update all its widgets.
     */
    class UpdateWidgetWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val context = applicationContext
            val manager = AppWidgetManager.getInstance(context) ?: return Result.success()
            manager.installedProviders
                .filter { it.provider.packageName == context.packageName }
                .forEach { info ->
                    val ids = manager.getAppWidgetIds(info.provider)
                    if (ids.isNotEmpty()) {
                        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                            .setComponent(info.provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
                    }
                }
            return Result.success()
        }
    }
}
