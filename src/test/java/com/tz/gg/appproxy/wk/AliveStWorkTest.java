package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dn.vi.app.base.app.AppMod;
import com.dn.vi.app.repo.kv.KvSp;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.CoreAnalyse;
import unnamed.CoreSdk;
import unnamed.ProxyWorks;

/**
 * Background work: ProxyWorks schedules the alive report (AliveStWork through AliveReportRunnable);
 * when it runs it sends the next alive point through the core SDK's analytics and schedules the
 * one after. Within the first minute after boot it sends nothing and waits out the minute.
 */
@RunWith(RobolectricTestRunner.class)
public class AliveStWorkTest {

    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(app);
        CoreSdk base = TestCoreSdk.withChannel("opyy");
        CoreAnalyse analyse = TestCoreSdk.recordingEvents(events);
        AppProxy.INSTANCE.init(app, (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(),
                new Class<?>[]{CoreSdk.class}, (proxy, method, args) ->
                        "getCoreAnalyse".equals(method.getName()) ? analyse : method.invoke(base, args)));
    }

    private static WorkInfo aliveWork(WorkInfo.State state) throws Exception {
        return TestCoreSdk.await(() -> {
            try {
                for (WorkInfo info : WorkManager.getInstance(RuntimeEnvironment.getApplication())
                        .getWorkInfosForUniqueWork(AliveStWork.TAG).get()) {
                    if (info.getState() == state) return info;
                }
                return null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void theScheduledWorkWaitsOutTheFirstMinuteThenSendsTheAliveReport() throws Exception {
        // right after boot: nothing is sent, the work comes again once the first minute is over
        ProxyWorks.INSTANCE.tryStartAliveReport(0);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(events.isEmpty());
        assertNotNull("not rescheduled", aliveWork(WorkInfo.State.ENQUEUED));
        assertEquals(0, KvSp.INSTANCE.getInt(AliveStWork.KEY_NEXT_INDEX, 0));

        // a minute later it runs (the pending request is the one that runs, as WorkManager would
        // run it once its delay is over; WorkManager's own delay counts wall-clock time)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(62));
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelUniqueWork(AliveStWork.TAG).getResult().get();
        Executor executor = Executors.newSingleThreadExecutor();
        AliveStWork work = new AliveStWork(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null));
        assertEquals(ListenableWorker.Result.success(), work.startWork().get());
        assertNotNull("no alive report sent", TestCoreSdk.await(() -> events.isEmpty() ? null : events));
        assertEquals("B_alive_first_1min", events.get(0));
        assertNotNull(TestCoreSdk.await(() -> KvSp.INSTANCE.getInt(AliveStWork.KEY_NEXT_INDEX, 0) == 1 ? events : null));
        // the 2 min point waits its turn
        assertNotNull("next alive report not scheduled", aliveWork(WorkInfo.State.ENQUEUED));
        assertEquals(1, events.size());
    }
}
