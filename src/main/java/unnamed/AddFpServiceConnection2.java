/*
 * Connects a bound service to a shared holder. On connect, it turns the binder into the holder's
 * service object and counts down the holder's latch, if one is set, so a waiting thread can go on.
 * On disconnect, it clears the service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class AddFpServiceConnection2 implements ServiceConnection {
    
    public AddFpServiceHolder holder;

    public AddFpServiceConnection2(AddFpServiceHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Any throwable from the conversion or the countdown is swallowed. A failed conversion
        // therefore leaves the latch uncounted.
        try {
            holder.service = com.yxcorp.kuaishou.addfp.a.b.g.b.a(iBinder);
            if (AddFpServiceHolder.getLatch(holder) != null) {
                AddFpServiceHolder.getLatch(holder).countDown();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        holder.service = null;
    }

}
