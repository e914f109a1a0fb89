package androidx.fragment.app;

import android.os.Bundle;

/**
 * Sits in the fragment package to reach FragmentActivity's package-private state key. An activity
 * that drops the saved fragments comes back with no stale fragments after a process restart.
 */
public final class ExposeXApp {
    /**
     * The SavedStateRegistry writes its providers' bundles under this key of the outState.
     */
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private ExposeXApp() {
    }

    /**
     * Removes the saved fragment state from an activity's outState, at the top level and inside
     * the SavedStateRegistry bundle.
     */
    public static void removeSaveInstance(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.remove(FragmentActivity.FRAGMENTS_TAG);
        Bundle components = outState.getBundle(SAVED_COMPONENTS_KEY);
        if (components != null) {
            components.remove(FragmentActivity.FRAGMENTS_TAG);
        }
    }
}
