/*
 * Runs once the lookup of unique work "sdk:da:alive" completes. It enqueues a new AliveStWork only
 * when no such work exists or the first one found has finished; otherwise it just logs.
 * ProxyWorks.tryStartAliveReport builds it with that lookup's future, the delay and the
 * WorkManager, and registers it as the future's listener, so get() below does not block.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.wk.AliveStWork;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AliveReportRunnable implements Runnable {
    public final ListenableFuture<List<WorkInfo>> future;
    public final long delaySecs;
    public final WorkManager workManager;

    public AliveReportRunnable(
            ListenableFuture<List<WorkInfo>> future,
            long delaySecs,
            WorkManager workManager
    ) {
        this.future = future;
        this.delaySecs = delaySecs;
        this.workManager = workManager;
    }

    @Override
    public void run() {
        try {
            List<WorkInfo> list = future.get();
            WorkInfo exists = list == null ? null : CollectionsKt.firstOrNull(list);
            // Only the first WorkInfo is checked, and a null list counts as no work.
            if (exists == null || exists.getState().isFinished()) {
                // applyConstraints adds the network requirement, backoff and delay, but the
                // setConstraints(Constraints.NONE) that follows replaces that requirement, so this
                // work may run without a network.
                OneTimeWorkRequest request = ProxyWorks.INSTANCE.applyConstraints(
                        new OneTimeWorkRequest.Builder(AliveStWork.class),
                        delaySecs
                ).setConstraints(Constraints.NONE).build();
                workManager.enqueueUniqueWork(
                        "sdk:da:alive",
                        ExistingWorkPolicy.REPLACE,
                        request
                );
                AppProxy.INSTANCE.getLog$proxy_release().d("enqueue aliveRep [" + delaySecs + "s]");
            } else {
                AppProxy.INSTANCE.getLog$proxy_release().i("sdk:da:alive not finish");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
