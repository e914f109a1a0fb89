/*
 * Binds to an external device-ID service by explicit component and tells an OaidCallback whether a
 * DidService became available. connect stores the callback, calls bindService, then blocks up to
 * two seconds on a one-shot latch, and whether the service field is non-null after that wait
 * decides the outcome. The latch and the service field are shared with the AsusOaidConnection
 * built with this helper, and the latch is also reachable through the static getLatch. unbind
 * releases the binding afterwards.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.yxcorp.kuaishou.addfp.device.oaid.OaidCallback;
import com.yxcorp.kuaishou.addfp.device.oaid.asus.DidService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AsusOaidHelper {
    public Context context;
    public DidService service;
    public OaidCallback connector;
    public CountDownLatch latch = new CountDownLatch(1);
    public ServiceConnection connection = new AsusOaidConnection(this);

    public AsusOaidHelper(Context context) {
        this.context = context;
    }

    /**
     * Static accessor so code outside this class can count the shared latch down or wait on it.
     */
    public static CountDownLatch getLatch(AsusOaidHelper helper) {
        return helper.latch;
    }

    /**
     * Anything the callback throws is caught and logged, so a failing callback never escapes from
     * connect.
     */
    private void reportResult(boolean success) {
        try {
            if (success) {
                OaidCallback callback = this.connector;
                callback.onServiceAvailable(this.service);
            } else {
                OaidCallback callback2 = this.connector;
                callback2.onServiceUnavailable();
            }
        } catch (Throwable e) {
            OaidLog.logError(e);
        }
    }

    public final void unbind() {
        ServiceConnection serviceConnection = this.connection;
        if (serviceConnection != null) {
            Context context = this.context;

            if (context != null) {

                context.unbindService(this.connection);

            }
        }
    }

    public final void connect(OaidCallback oaidProvider) {
        try {
            this.connector = oaidProvider;
            Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
            ComponentName componentName = new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
            intent.setComponent(componentName);
            // Flag 1 is Context.BIND_AUTO_CREATE; when bindService returns false, failure is
            // reported at once and no wait happens.
            boolean z = this.context.bindService(intent, this.connection, 1);
            if (!z) {
                reportResult(z);
                return;
            }
            // wait for the service connection to deliver the service
            this.latch.await(2000L, TimeUnit.MILLISECONDS);
            // The boolean result of the timed await is ignored; only whether service was set by
            // then counts, so a connection arriving after the two seconds still yields a failure
            // report.
            if (this.service == null) {
                reportResult(false);
            } else {
                reportResult(true);
            }
        } catch (Throwable t) {
            // Any exception, including an interrupted wait, is reported as the service being
            // unavailable.
            this.reportResult(false);
        }
    }


}
