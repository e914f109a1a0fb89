/*
 * Queues Runnables and runs them on the calling thread, but only while the owning lifecycle is at
 * least RESUMED. submit appends a task under the list's lock and drains at once when the owner is
 * resumed. Otherwise the observer registered in the constructor drains the backlog on the next
 * onResume. The dispatching flag lets only one thread drain at a time.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 后台异步 Task 管理。
 * 提交的 Task 在 LifecycleOwner 处于 RESUMED 状态时立即执行，否则等到 onResume 时再依次执行。
 */
public final class ResumeTaskQueue {
    public final LifecycleOwner lifecycleOwner;

    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();

    public final AtomicBoolean dispatching = new AtomicBoolean(false);

    public final QueueDrainObserver observer = new QueueDrainObserver();

    public ResumeTaskQueue(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        // Registering here makes the queue react to resume as soon as it exists. The observer
        // field is already set by its initializer before this call runs.
        registerObserver(this.lifecycleOwner);
    }

    private final void registerObserver(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleExtensionsKt.addObserver(lifecycle, this.observer);
    }

    /**
     * 执行队列中的 Task，同一时间只允许一次执行
     */
    private final void dispatchPending() {
        // If another thread holds the flag, this returns at once and relies on that thread's loop
        // to pick up the new task.
        while (dispatching.compareAndSet(false, true)) {
            try {
                drainQueue();
            } finally {
                dispatching.set(false);
            }
            // Checked after clearing the flag because a task submitted mid-drain found the flag
            // set and returned, so looping again runs it.
            synchronized (pendingTasks) {
                if (pendingTasks.isEmpty()) {
                    break;
                }
            }
        }
    }

    /**
     * 依次取出并执行队列内的 Task，直到队列为空
     */
    private final void drainQueue() {
        synchronized (pendingTasks) {
            if (pendingTasks.isEmpty()) {
                return;
            }
        }
        Runnable task;
        while (true) {
            try {
                // The lock covers only the poll, not the task run, so a task can call submit
                // without deadlocking. Its new task is picked up by this loop.
                synchronized (pendingTasks) {
                    task = pendingTasks.poll();
                }
            } catch (Exception e) {
                task = null;
            }
            if (task == null) {
                break;
            }
            // A task that throws ends the drain, and the finally block in dispatchPending still
            // clears the flag.
            task.run();
        }
    }

    public final boolean isResumed() {
        return lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public final void submit(@NotNull Runnable run) {
        Intrinsics.checkNotNullParameter(run, "run");
        synchronized (pendingTasks) {
            pendingTasks.add(run);
        }
        if (isResumed()) {
            dispatchPending();
        }
    }

    public final class QueueDrainObserver implements LifecycleCallbacks {
        @Override
        public void onCreate(@NotNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            LifecycleCallbacks.DefaultImpls.onCreate(this, owner);
        }

        @Override
        public void onDestroy(@NotNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            LifecycleCallbacks.DefaultImpls.onDestroy(this, owner);
        }

        @Override
        public void onPause(@NotNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            LifecycleCallbacks.DefaultImpls.onPause(this, owner);
        }

        @Override
        public void onResume(@NotNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            LifecycleCallbacks.DefaultImpls.onResume(this, owner);
            // Runs everything that was queued while the owner was not resumed.
            dispatchPending();
        }

        @Override
        public void onStart(@NotNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            LifecycleCallbacks.DefaultImpls.onStart(this, owner);
        }

        @Override
        public void onStop(@NotNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            LifecycleCallbacks.DefaultImpls.onStop(this, owner);
        }
    }
}
