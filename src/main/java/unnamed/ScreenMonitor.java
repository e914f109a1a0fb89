/*
 * Polls the keyguard on a background thread every 50 ms and tells registered listeners whenever
 * the locked state flips. One process-wide instance owns the listener list and at most one live
 * KeyguardMonitorThread. start, pause, resume and stop change that thread's status under the
 * thread's own lock and notify it so it wakes from a pause. The thread reads the locked state when
 * it is built, so only later changes are reported.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3ex.internal.NetUtils;

/**
 * 立即返回的可靠方案：判断设备锁屏消息
 */
public class ScreenMonitor {

    /**
     * The JVM runs the holder's initializer once, on first access, so every caller gets the same
     * instance.
     */
    public static ScreenMonitor getInstance() {
        return ScreenMonitor.InstanceHolder.instance;
    }

    /**
     * 监听锁屏状态变化
     */
    public interface LockStatusListener {
        /**
         * 当设备锁屏或解锁时回调该方法
         * @param locked true：已锁屏；false：已解锁。
         */
        void onLockStatusChanged(boolean locked);
    }


    /**
     * Stays null until the first addCallback call, and the thread checks for that before
     * iterating.
     */
    public List<LockStatusListener> listeners;
    /**
     * start replaces this when it is null or its thread has exited.
     */
    public KeyguardMonitorThread monitor;
    /**
     * Sleep between polls, in milliseconds.
     */
    public static final int QUERY_INTERVAL = 50;
    public static final int QUERY_INTERVAL_LARGE = 1000;

    // 轮询间隔固定，此方法不做任何处理
    public static void setQueryInterval(int interval) {
    }

    public synchronized void addCallback(LockStatusListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are detected with equals and ignored, so a listener added twice is still
        // called once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added, or removing before any listener was added, does
     * nothing.
     */
    public synchronized void removeCallback(LockStatusListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Sets the flag and wakes a paused thread. A running thread sees it at its next loop check,
     * about one interval later, and exits.
     */
    public synchronized void stop() {
        if (monitor != null) {
            synchronized (monitor) {
                DebugLog.log("ScreenMonitor stopMonitor,cur status=" + monitor.status);
                if (monitor.status != KeyguardMonitorThread.STATUS_STOPED) {
                    monitor.status = KeyguardMonitorThread.STATUS_STOPED;
                    // Wakes the thread if it is waiting in a pause, so it rechecks status and
                    // exits instead of waiting indefinitely.
                    monitor.notify();
                    DebugLog.log("ScreenMonitor stopMonitor success");
                }
            }
        }
    }

    /**
     * start方法可重复调用，但后面的调用不会有任何效果
     * stop后可调用start重新启用
     */
    public synchronized void start() {
        // A thread that has exited cannot be started again, so a new one is built. A thread that
        // is stopped but still alive is kept.
        if (monitor == null || !monitor.isAlive()) {
            //处理stop调用后start无效的问题
            monitor = new KeyguardMonitorThread();
        }
        synchronized (monitor) {
            DebugLog.log("ScreenMonitor startMonitor,cur status=" + monitor.status);
            if (monitor.status != KeyguardMonitorThread.STATUS_RUNNING) {
                monitor.status = KeyguardMonitorThread.STATUS_RUNNING;
                try {
                    // On a kept, still-alive thread, Thread.start throws
                    // IllegalThreadStateException, which is ignored. That thread sees RUNNING at
                    // its next check and keeps polling, so a stop followed quickly by start
                    // carries on with the same thread.
                    monitor.start();
                } catch (Throwable ignored) {
                    // 若上面没有处理已存活的monitor，这里会抛出异常
                }
                // Wakes a thread waiting in a pause. On a freshly started thread nothing is
                // waiting, so the call has no effect.
                monitor.notify();
                DebugLog.log("ScreenMonitor startMonitor success");
            }
        }
    }

    public synchronized void pause() {
        if (monitor != null) {
            synchronized (monitor) {
                DebugLog.log("ScreenMonitor pauseMonitor,cur status=" + monitor.status);
                // Only a running thread can be paused. It stops at its next loop check, after
                // finishing its current poll and sleep.
                if (monitor.status == KeyguardMonitorThread.STATUS_RUNNING) {
                    monitor.status = KeyguardMonitorThread.STATUS_PAUSE;
                    DebugLog.log("ScreenMonitor pauseMonitor success");
                }
            }
        }
    }

    public synchronized void resume() {
        if (monitor != null) {
            synchronized (monitor) {
                DebugLog.log("ScreenMonitor resumeMonitor,cur status=" + monitor.status);
                // Only a paused thread is resumed. A stopped or never-started monitor needs start
                // instead.
                if (monitor.status == KeyguardMonitorThread.STATUS_PAUSE) {
                    monitor.status = KeyguardMonitorThread.STATUS_RUNNING;
                    monitor.notify();
                    DebugLog.log("ScreenMonitor resumeMonitor success");
                }
            }
        }
    }

    /**
     * status moves among RUNNING (1), PAUSE (2) and STOPED (3) under this thread's monitor. It
     * begins as STOPED, so the first start call sets RUNNING before launching the thread.
     */
    public static class KeyguardMonitorThread extends Thread {
        private static final int STATUS_STOPED = 3;
        private static final int STATUS_RUNNING = 1;
        private static final int STATUS_PAUSE = 2;
        /**
         * It is volatile so the unsynchronized outer loop condition sees changes made under the
         * lock.
         */
        public volatile int status = STATUS_STOPED;
        public boolean locked;
        public KeyguardManager keyguardManager;

        public KeyguardMonitorThread() {
            // The context comes from NetUtils. If the service lookup returns null, locked stays
            // false.
            keyguardManager = (KeyguardManager) NetUtils.getContext().getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                locked = keyguardManager.isKeyguardLocked();
            }
        }

        @Override
        public void run() {
            // The outer check runs without the lock, so the block below re-reads status under the
            // lock, and a stop made during a pause ends the loop.
            while (status != STATUS_STOPED) {
                synchronized (this) {
                    // The loop waits again after a spurious wakeup or an interrupt. An interrupt
                    // is logged and changes nothing while status remains PAUSE.
                    while (status == STATUS_PAUSE) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            DebugLog.log("KeyguardMonitor wait InterruptedException", e);
                        }
                    }
                    if (status == STATUS_STOPED) {
                        break;
                    }
                }

                // This query runs outside the thread's lock, so start, stop, pause and resume are
                // not held up by it.
                boolean keyguardLocked = keyguardManager.isKeyguardLocked();

                // Example: locked starts true and the user unlocks. This read returns false, so
                // listeners receive false once, and later polls that also read false report
                // nothing.
                if (locked != keyguardLocked) {
                    locked = keyguardLocked;
                    ScreenMonitor instance = ScreenMonitor.getInstance();
                    // Listeners run on the monitor thread while holding the ScreenMonitor lock. A
                    // copy of the list is iterated, so a listener may add or remove callbacks here.
                    synchronized (instance) {
                        if (instance.listeners != null) {
                            for (LockStatusListener listener : new ArrayList<>(instance.listeners)) {
                                listener.onLockStatusChanged(locked);
                            }
                        }
                    }
                }
                //轮询间隔
                try {
                    // A stop or pause set during this sleep takes effect only when the sleep ends,
                    // up to 50 ms later.
                    Thread.sleep(QUERY_INTERVAL);
                } catch (InterruptedException e) {
                    DebugLog.log("KeyguardMonitor InterruptedException", e);
                }
            }
            DebugLog.log("KeyguardMonitor status == STATUS_STOPED,exit");
        }
    }


    public static class InstanceHolder {
        public static final ScreenMonitor instance = new ScreenMonitor();
    }
}
