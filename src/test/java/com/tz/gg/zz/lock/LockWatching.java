package com.tz.gg.zz.lock;

import java.lang.reflect.Field;

import unnamed.Watcher;

/** For the lock tests: the screen watcher that the app's start registered, registered with this test's application. */
final class LockWatching {

    private LockWatching() {
    }

    /**
     * The watcher is one per process and the app's start registers it once, with the first test's
     * application; registered again here, the broadcasts this test sends reach it.
     */
    static Watcher watchFromThisApp() throws Exception {
        Watcher watcher = LockEnvManager.INSTANCE.getLockReceiverWatcher();
        try {
            watcher.stopWatching();
        } catch (IllegalArgumentException registeredWithAnEarlierTest) {
            // not registered with this test's application
        }
        Field registered = watcher.getClass().getDeclaredField("registered");
        registered.setAccessible(true);
        registered.set(watcher, false);
        watcher.startWatching();
        return watcher;
    }
}
