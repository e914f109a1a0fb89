/*
 * Waits until the app's start has enqueued the unique work named WidgetWorkScheduler.WORK_NAME. It
 * then runs UpdateWidgetWork directly with hand-built WorkerParameters and inspects the broadcasts
 * it sent. Two bound widgets are set up, one from the app's own package and one from another
 * package. This lets the test check that a single update broadcast goes to the app's own provider
 * and carries only its widget ID.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background work: the app's start schedules the widget update (WidgetWorkScheduler); when it runs
 * it asks each of the app's widget providers to update its widgets, and no other app's.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetWorkSchedulerTest {

    /**
     * Builds the minimal provider info that addBoundWidget needs; only the provider component is
     * set.
     */
    private static AppWidgetProviderInfo provider(ComponentName name) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = name;
        return info;
    }

    @Test
    public void theStartSchedulesTheUpdateOfTheAppsWidgets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Polls until an ENQUEUED entry appears; getWorkInfosForUniqueWork returns a future, and
        // its checked exceptions are rethrown unchecked so the lambda may throw them.
        WorkInfo scheduled = TestCoreSdk.await(() -> {
            try {
                for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(WidgetWorkScheduler.WORK_NAME).get()) {
                    if (info.getState() == WorkInfo.State.ENQUEUED) return info;
                }
                return null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull("the start scheduled no widget update", scheduled);

        // one widget of the app's own provider, one of another app's (bound widgets install their providers)
        ComponentName own = new ComponentName(app.getPackageName(), app.getPackageName() + ".widget.ToolsWidget");
        ComponentName other = new ComponentName("other.app", "other.app.Widget");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // IDs 7 and 8 let the assertions below tell which widget an update names.
        shadowOf(manager).addBoundWidget(7, provider(own));
        shadowOf(manager).addBoundWidget(8, provider(other));

        // One single-thread executor backs both the worker's background executor and its task
        // executor.
        Executor executor = Executors.newSingleThreadExecutor();
        // The worker is constructed directly rather than through WorkManager, so doWork runs
        // synchronously on the test thread.
        WidgetWorkScheduler.UpdateWidgetWork work = new WidgetWorkScheduler.UpdateWidgetWork(app, new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null));
        // doWork reports success, and its broadcasts have been sent by the time it returns.
        assertEquals(ListenableWorker.Result.success(), work.doWork());

        List<Intent> updates = new ArrayList<>();
        // Keeps only ACTION_APPWIDGET_UPDATE intents, ignoring any other broadcasts the app sent.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) updates.add(intent);
        }
        assertEquals(1, updates.size());
        assertEquals(own, updates.get(0).getComponent());
        // The extra holds just 7; the other app's widget 8 is left out.
        assertArrayEquals(new int[]{7}, updates.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
}
