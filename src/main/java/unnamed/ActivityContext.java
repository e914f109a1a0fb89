package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityContext implements ActivityProvider {
    public final Activity activity;

    public ActivityContext(@NonNull2 Activity activity) {
        NullChecks.checkNotNullParameter(activity, "a");
        this.activity = activity;
    }

    @Override
    @NonNull2
    public Context getContext() {
        // The activity is itself the Context returned, held by a strong reference.
        return this.activity;
    }
}
