/*
 * Binder callback that converts the connected IBinder, stores it on the owning ServiceInfo and
 * counts down the owner's latch if one is set; disconnection clears the stored service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class AddFpServiceConnection implements ServiceConnection {

	public ServiceInfo owner;

	public AddFpServiceConnection(ServiceInfo owner) {
		this.owner = owner;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// Any failure is swallowed, and then the latch is not counted down.
		try {
			owner.service = com.yxcorp.kuaishou.addfp.a.b.f.b.a(service);
			if (ServiceInfo.getLatch(owner) != null) {
				ServiceInfo.getLatch(owner).countDown();
			}
		} catch (Throwable th) {
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		owner.service = null;
	}
}
