/*
 * Stores arbitrary key/value pairs in a HashMap guarded by a read-write lock, and drops entries
 * both when they are read and when the whole map is wiped. Each put reschedules a clear task on a
 * Handler bound to a shared work thread's looper, so the map is emptied once eight seconds pass
 * with no further put. A get reads under the read lock, then removes a found key under the write
 * lock. One shared instance is created lazily through getInstance.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.dn.vi.app.cm.utils.ThreadUtils;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpiringCache {
    /**
     * Delay in milliseconds for postDelayed, so the wipe runs 8 seconds after the latest put.
     */
    public static final long GC_SCHEDULE = 8000;
    /**
     * Filled on the first getInstance call and returned unchanged afterwards.
     */
    public static ExpiringCache instance;

    public final HashMap<Object, Object> cache;
    public final ReentrantReadWriteLock lock;
    public final Handler handler;
    public final ClearTask clearTask;

    public ExpiringCache() {
        cache = new HashMap<>(16);
        lock = new ReentrantReadWriteLock();
        HandlerThread workHandlerThread = ThreadUtils.INSTANCE.getWorkHandlerThread();
        // Tying the handler to the work thread's looper makes clearTask run on that thread, not on
        // the thread that called put.
        handler = new Handler(workHandlerThread.getLooper());
        clearTask = new ClearTask();
    }

    public ExpiringCache(DefaultConstructorMarker marker) {
        this();
    }

    // Every put pushes back the moment at which the whole cache is emptied.
    private final void scheduleClear() {
        // removeCallbacks drops every pending post of clearTask, so at most one wipe is ever
        // queued and it always counts from the newest put.
        handler.removeCallbacks(clearTask);
        handler.postDelayed(clearTask, GC_SCHEDULE);
    }

    // An entry can be read only once: it is removed as soon as it is found.
    @Nullable
    public final Object get(@NotNull Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        Object v = null;
        lock.readLock().lock();
        try {
            v = cache.get(target);
        } finally {
            // The read lock is released before remove takes the write lock, because a
            // ReentrantReadWriteLock cannot upgrade a held read lock and would block forever.
            lock.readLock().unlock();
        }
        // put rejects null values, so null here can only mean the key is absent.
        if (v != null) {
            remove(target);
        }
        return v;
    }

    public final void put(@NotNull Object key, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The timer is restarted before the entry is stored, so the entry lives for at most the
        // delay measured from this call.
        scheduleClear();
        lock.writeLock().lock();
        try {
            cache.put(key, obj);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final void remove(@NotNull Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        lock.writeLock().lock();
        try {
            cache.remove(target);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final class ClearTask implements Runnable {
        @Override
        public void run() {
            // The whole map is cleared regardless of when each entry was added; the write lock
            // keeps concurrent gets and puts out meanwhile.
            lock.writeLock().lock();
            try {
                cache.clear();
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final ExpiringCache getInstance() {
            if (instance == null) {
                instance = new ExpiringCache(null);
            }
            ExpiringCache expiringCache = instance;
            Intrinsics.checkNotNull(expiringCache);
            return expiringCache;
        }
    }

    /**
     * Static accessor for Java callers; it delegates to the companion's lazy getInstance.
     */
    @JvmStatic
    @NotNull
    public static final ExpiringCache getInstance() {
        return Companion.getInstance();
    }
}
