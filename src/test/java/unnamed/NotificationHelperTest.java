/*
 * Seeds the user's balance through BankProxy's money LiveData and starts NotifyService with
 * Robolectric. It then reads the posted notification back from the shadow NotificationManager by
 * NotificationHelper's ID and checks the ongoing flag and the channel. Finally, it checks that the
 * balance text inflated from the RemoteViews matches BankProxy's own formatted string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dn.vi.app.base.app.AppMod;
import com.mc.cpyr.camera.service.NotifyService;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.mhds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Background work: NotifyService keeps the ongoing notification up, showing the account balance. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void notifyServicePostsTheOngoingNotificationWithTheBalance() {
        Context app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        // LiveData.setValue has to run on the main thread, which the test thread is here.
        BankProxy.Companion.getInstance().getUserMoneyLiveData().setValue(12.5f);
        // The expected text comes from BankProxy rather than a literal, so the test does not fix
        // the balance's format.
        String balance = BankProxy.Companion.getInstance().getUserMoneyString();

        // Only onCreate runs, so the notification must be posted during creation.
        Robolectric.buildService(NotifyService.class).create();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(NotificationHelper.NOTIFICATION_ID);
        assertNotNull("no ongoing notification", n);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(NotificationHelper.CHANNEL_WEATHER, n.getChannelId());
        // Applying the RemoteViews inflates the real layout, so the text set on it can be read
        // back.
        View content = n.contentView.apply(app, new FrameLayout(app));
        assertEquals(balance, ((TextView) content.findViewById(R.id.weather_alert)).getText().toString());
    }
}
