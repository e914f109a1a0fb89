/*
 * Runnable that starts a LoadHelper's load. With no context it reports code -3 through the
 * helper's callback and stops. Otherwise it records the package name, registers the helper's
 * listener and then starts loading with the callback. Any throwable is logged rather than
 * rethrown.
 */
package unnamed;

public final class StartTask implements java.lang.Runnable {
    public LoadHelper owner;

    public StartTask(LoadHelper loader) {
        owner = loader;
    }

    @Override
    public final void run() {
        try {
            if (LoadHelper.getContext(owner) == null) {
                LoadHelper.getCallback(owner).onResult(-3, "parameter error");
                return;
            }
            LoadHelper.setPackageName(owner, LoadHelper.getContext(owner).getPackageName());
            ListenerRegistry.getInstance().register(LoadHelper.getListener(owner));
            LoadHelper.startLoad(owner, LoadHelper.getCallback(owner));
        } catch (java.lang.Throwable th) {
            ErrorLogger.log(th);
        }
    }
}
