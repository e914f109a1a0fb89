/*
 * Schedules one-time WorkManager jobs for the SDK's background tasks and offers small
 * time-formatting helpers. Each start method returns at once when remoteProcess is true. Otherwise
 * it builds its request through applyConstraints and enqueues it under its own unique name with
 * REPLACE, so a repeated call cancels any pending job of that name and restarts its delay.
 * ensureProcess() has to run before the start methods, or remoteProcess stays false and jobs are
 * enqueued from any process. Only tryStartAliveReport() checks existing work first, leaving the
 * decision to AliveReportRunnable.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkAnalyseCommitWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class ProxyWorks {
    public static final long INTERVAL_CHECK = 3600L;
    /**
     * Retry interval in seconds, used as the linear backoff delay.
     */
    public static final long INTERVAL_RETRY = 15L;
    // Set by ensureProcess(); no work is enqueued while running in a remote process.
    public static boolean remoteProcess;
    @NotNull
    public static final ProxyWorks INSTANCE = new ProxyWorks();

    @JvmStatic
    @NotNull
    public static final String formatElapse(long elapse) {
        // Example: 3,725,000 ms gives 3725 s, 62 min and 1 h; then minute is 62 - 60 = 2 and
        // second is 3725 - 3720 = 5, so the result is "1:2:5". Fields are not zero-padded, and
        // hours do not wrap at 24.
        long seconds = elapse / 1000L;
        long minutes = seconds / 60L;
        long hours = minutes / 60L;
        long hour = hours;
        long minute = minutes - 60L * hour;
        long second = seconds - minutes * 60L;
        return hour + ":" + minute + ":" + second;
    }

    @JvmStatic
    public static final int fixSeconds(@IntRange(from = 0L, to = 60L) int second) {
        Calendar c = Calendar.getInstance();
        // Takes the distance between the requested second and the clock's current second. Asking
        // for 30 at second 45 gives 15; when the two match, the requested value itself is
        // returned.
        int diff = Math.abs(second - c.get(Calendar.SECOND));
        return diff > 0 ? diff : second;
    }

    private final Context getAppContext() {
        return AppContext.INSTANCE.getApp();
    }

    @JvmStatic
    @NotNull
    public static final String formatCalendar(@NotNull Calendar c) {
        // Calendar.MONTH counts from 0, hence the +1, and no field is zero-padded.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + " "
                + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND);
    }

    public final void ensureProcess() {
        String p = ProcessUtils.INSTANCE.getCurrentProcessName();
        remoteProcess = ProcessUtils.INSTANCE.isRemoteProcess(p);
    }

    public final void startAdConfigCheckDog(long delaySecs) {
        // This guard only takes effect after ensureProcess() has run.
        if (remoteProcess) return;
        OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigDogWork.class), delaySecs)
                .build();
        WorkManager.getInstance(getAppContext())
                .enqueueUniqueWork("sdk:dog:ad", ExistingWorkPolicy.REPLACE, request);
        AppProxy.INSTANCE.getLog$proxy_release().d("enqueue config dog [" + delaySecs + "s]");
    }

    public final void startUpdateAdConfig(long delaySecs) {
        if (remoteProcess) return;
        OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigUpdateWork.class), delaySecs)
                .build();
        WorkManager.getInstance(getAppContext())
                .enqueueUniqueWork("sdk:upt:ad", ExistingWorkPolicy.REPLACE, request);
        AppProxy.INSTANCE.getLog$proxy_release().i("enqueue config update [" + delaySecs + "s]");
    }

    public final void startMMCWork(long delaySecs) {
        if (remoteProcess) return;
        WorkManager wm = WorkManager.getInstance(INSTANCE.getAppContext());
        OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkMMCWork.class), delaySecs)
                .build();
        wm.enqueueUniqueWork("sdk:mmc", ExistingWorkPolicy.REPLACE, request);
        AppProxy.INSTANCE.getLog$proxy_release().d("enqueue mmc update [" + delaySecs + "s]");
    }

    public final void tryStartAliveReport(long delaySecs) {
        if (remoteProcess) return;
        WorkManager wm = WorkManager.getInstance(INSTANCE.getAppContext());
        // The lookup runs asynchronously, and AliveReportRunnable reads its result on the RxJava
        // io scheduler once it completes.
        ListenableFuture<List<WorkInfo>> list = wm.getWorkInfosForUniqueWork("sdk:da:alive");
        Scheduler scheduler = Schedulers.io();
        // SchedulerExecutor adapts the io Scheduler to the Executor that addListener requires.
        list.addListener(new AliveReportRunnable(list, delaySecs, wm), new SchedulerExecutor(scheduler));
    }

    public final void startDailyAliveReport(long delaySecs) {
        if (remoteProcess) return;
        WorkManager wm = WorkManager.getInstance(INSTANCE.getAppContext());
        OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(AppAliveWork.class), delaySecs)
                .build();
        wm.enqueueUniqueWork(
                "sdk:app:alive",
                ExistingWorkPolicy.REPLACE,
                request
        );
        AppProxy.INSTANCE.getLog$proxy_release().d("enqueue daily alive [" + delaySecs + "s]");
    }

    public final void startOlCfUpdate(long delaySecs) {
        if (remoteProcess) return;
        OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), delaySecs)
                .build();
        WorkManager.getInstance(getAppContext())
                .enqueueUniqueWork("sdk:ol:cfg", ExistingWorkPolicy.REPLACE, request);
        AppProxy.INSTANCE.getLog$proxy_release().d("enqueue olcfg [" + delaySecs + "s]");
    }

    public final void startAnalyseCommit(long delaySecs) {
        if (remoteProcess) return;
        OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkAnalyseCommitWork.class), delaySecs)
                .build();
        WorkManager.getInstance(getAppContext())
                .enqueueUniqueWork("sdk:st", ExistingWorkPolicy.REPLACE, request);
        AppProxy.INSTANCE.getLog$proxy_release().i("enqueue analyse [" + delaySecs + "s]");
    }

    /**
     * Shared by every start method and by AliveReportRunnable. It requires a connected network and
     * retries with linear backoff starting at INTERVAL_RETRY seconds.
     */
    final OneTimeWorkRequest.Builder applyConstraints(OneTimeWorkRequest.Builder builder, long delaySecs) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest.Builder result = builder.setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, INTERVAL_RETRY, TimeUnit.SECONDS);
        // A delay of zero or less sets no initial delay, so the job may start as soon as its
        // constraints are met.
        if (delaySecs > 0L) {
            result = result.setInitialDelay(delaySecs, TimeUnit.SECONDS);
        }
        return result;
    }
}
