/*
 * Tracks the app's activities through the platform lifecycle and component callbacks and turns
 * them into a foreground or background state. init registers the one shared instance once. After
 * that, onActivityCreated and onActivityDestroyed keep a set of weak activity references,
 * onActivityStarted and onActivityStopped keep a count of started activities, and
 * onActivityResumed records the latest resumed activity. The first resume while marked as
 * background flips the state and calls every attached AppStateListener; the count reaching zero or
 * a UI-hidden trim signal flips it back.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Guards init so the callbacks are registered at most once, even if init is called repeatedly
     * or from several threads.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Weak references let a destroyed activity be collected while still listed. WeakReference uses
     * identity equality, so each created activity adds its own entry.
     */
    public HashSet<WeakReference<Activity>> activityRefs = new HashSet<>();
    public WeakReference<Activity> topActivityRef;
    /**
     * Latest resumed activity whose class name does not contain the prefix excluded in
     * onActivityResumed.
     */
    public WeakReference<Activity> noAdActivityRef;
    /**
     * Started minus stopped activities; reaching zero after a stop means none is visible.
     */
    public AtomicInteger startedCount = new AtomicInteger(0);

    /**
     * Starts true, so isAppForeground is false until the first activity resumes.
     */
    public boolean inBackground = true;

    /**
     * The instance is created when getInstance first touches this holder class, and JVM class
     * initialisation makes that creation happen once.
     */
    public static class InstanceHolder {
        public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    }

    /**
     * Copy-on-write, so entries can change while another thread iterates. Duplicates are kept, and
     * addPop rejects null.
     */
    public List<Object> pops = new CopyOnWriteArrayList<>();

    public ActivityLifecycleTracker() {
    }

    /**
     * Lifecycle callbacks only arrive after init has been called on this shared instance.
     */
    public static ActivityLifecycleTracker getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 用户是否在前台
     *
     * @return true-在前台
     */
    public boolean isAppForeground() {
        // Inverse of inBackground, which onActivityResumed clears and onActivityStopped or
        // onTrimMemory set.
        return !inBackground;
    }

    public void addPop(Object object) {
        if (object != null) {
            pops.add(object);
        }
    }

    public void removePop(Object object) {
        if (object != null) {
            // Removes one equal entry. If the object was added twice, one copy stays and hasPop
            // remains true.
            pops.remove(object);
        }
    }

    public boolean hasPop() {
        return !pops.isEmpty();
    }

    public void init(Application application) {
        // getAndSet returns the old value, so only the first call sees false and registers; later
        // calls do nothing.
        if (!initialized.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(this);
            application.registerComponentCallbacks(this);
        }
    }

    /**
     * 关闭指定类型的Activity，为null时关闭全部Activity
     *
     * @param clz 指定Class
     */
    public void finish(Class<? extends Activity> clz) {
        // Removing through the iterator lets matching entries leave the set during the walk
        // without a ConcurrentModificationException.
        Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> ref = iterator.next();
            Activity activity = ref == null ? null : ref.get();
            try {
                // Cleared references and activities already finishing are skipped. With a class
                // filter they stay in the set until onActivityDestroyed removes them.
                if (activity != null && !activity.isFinishing()) {
                    if (clz != null) {
                        // isAssignableFrom also matches subclasses, so passing a base class
                        // finishes every activity derived from it.
                        if (clz.isAssignableFrom(activity.getClass())) {
                            iterator.remove();
                            activity.finish();
                        }
                    } else {
                        iterator.remove();
                        activity.finish();
                    }
                }
            } catch (Throwable t) {
                // A failure on one activity is printed, and the loop goes on to the rest.
                t.printStackTrace();
            }
        }
        // With no filter, the set is emptied outright, which also drops the entries the loop
        // skipped.
        if (clz == null) {
            activityRefs.clear();
        }
    }

    public void finish() {
        finish(null);
    }

    /**
     * 判断Activity是否已经打开
     *
     * @param clz Class
     * @return true-已经打开；false-没有打开
     */
    public boolean hasActivity(Class<? extends Activity> clz) {
        // A null class never matches here, unlike finish, where null means all.
        if (clz == null) {
            return false;
        }
        for (WeakReference<Activity> ref : activityRefs) {
            if (ref != null && ref.get() != null) {
                try {
                    if (clz.isAssignableFrom(ref.get().getClass())) {
                        return true;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each creation is a new entry, including an activity recreated after a configuration
        // change.
        activityRefs.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 排除Facebook的页面
        if (activity != null && !activity.getClass().getName().contains("com.facebook")) {
            // Activities matching the excluded prefix do not replace the stored one, so
            // getNoAdTopActivity keeps returning the previous activity.
            noAdActivityRef = new WeakReference<>(activity);
        }
        topActivityRef = new WeakReference<>(activity);
        // Only the switch from background notifies, so resuming another activity while in the
        // foreground sends nothing.
        if (inBackground) {
            inBackground = false;
            notifyForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        // Example: A starts (count 1), B starts (2), A stops (1) and the app stays in the
        // foreground; B stops (0) and listeners get onAppBackground.
        if (!inBackground) {
            if (startedCount.get() == 0) {
                // 从前台切换到后台
                inBackground = true;
                notifyBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Matches the referent by identity. The break stops the loop right after the removal, so
        // the changed set is never iterated further. An entry whose referent was already cleared
        // is not matched.
        for (WeakReference<Activity> ref : activityRefs) {
            if (ref != null && ref.get() == activity) {
                activityRefs.remove(ref);
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        // 收到TRIM_MEMORY_UI_HIDDEN时切换到后台
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // The flag check keeps a later stop that reaches zero, or a repeated trim, from
            // notifying twice.
            if (!inBackground) {
                // 从前台切换到后台
                inBackground = true;
                notifyBackground();
            }
        }
    }

    private void notifyForeground() {
        // listeners is copy-on-write, so a listener may detach itself inside its callback without
        // disturbing this loop.
        for (AppStateListener listener : listeners) {
            listener.onAppForeground();
        }
    }

    private void notifyBackground() {
        for (AppStateListener listener : listeners) {
            listener.onAppBackground();
        }
    }

    /**
     * Called in attach order. A listener attached twice is called twice.
     */
    public CopyOnWriteArrayList<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    public void attachListener(AppStateListener appStateListener) {
        listeners.add(appStateListener);
    }

    public void detachListener(AppStateListener appStateListener) {
        listeners.remove(appStateListener);
    }

    public Activity getTopActivity() {
        // Null when no activity has resumed yet, the activity was collected, or it is finishing.
        Activity activity = topActivityRef == null ? null : topActivityRef.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return null;
    }

    public Activity getNoAdTopActivity() {
        Activity activity = noAdActivityRef == null ? null : noAdActivityRef.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return null;
    }

    /**
     * Callbacks run synchronously on the thread that delivered the lifecycle or trim event.
     */
    public interface AppStateListener {
        /**
         * 前台回调
         */
        void onAppForeground();

        /**
         * 后台回调
         */
        void onAppBackground();
    }
}
