// Stands in for android.support.v4.app.ActivityOptionsCompat (Android support library 28); only
// toBundle(), which arouter-api 1.5.2 calls. The plain class carries no options.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
