// Stand-in for okhttp3ex.internal.NetUtils of the maker's okhttp3ex library (not served by any
// registry): the application context the library keeps, set by whoever starts it.
package okhttp3ex.internal;

import android.content.Context;

public final class NetUtils {
    private static Context context;

    private NetUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
