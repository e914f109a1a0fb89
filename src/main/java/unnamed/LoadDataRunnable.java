/*
 * Wraps an AdRenderer so its loadData call can be posted to a scheduler, as Ads7Component does on
 * the main thread.
 */
package unnamed;

public final class LoadDataRunnable implements Runnable {
    public final AdRenderer renderer;

    public LoadDataRunnable(AdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        renderer.loadData();
    }
}
