package unnamed;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's store of the OAID its vendor services gave (an OAID SDK the tree
 * wraps, served by no registry), one for the application. No vendor ID service is reached here, so
 * the store holds no OAID and reports no success.
 */
public final class OaidStore {
    private static OaidStore instance;

    private String oaid;
    private boolean successful;

    private OaidStore() {
    }

    public static synchronized OaidStore get(Context context) {
        if (instance == null) {
            instance = new OaidStore();
        }
        return instance;
    }

    public String getOaid() {
        return oaid;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
