/*
 * Builds and posts the app's ongoing notification, whose custom view shows the user's money string
 * from BankProxy. updateNotification creates a pending intent for the main-page action and gets
 * the RemoteViews from buildWeatherOverview. It then builds the notification, creates the channel
 * on Android O and later, and posts the result. Each call posts under the same id, so it replaces
 * the earlier notification with fresh text. All Android objects come from the application context
 * held by AppHolder.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dn.vi.app.cm.log.VLog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.mhds.R;

/**
 * @Describe: 通知栏
 */
public final class NotificationHelper {
    /**
     * Used both as the notify id and as the PendingIntent request code, so repeated updates
     * replace one entry.
     */
    public static final int NOTIFICATION_ID = 33841;
    public static final int NOTIFICATION_ID2 = 23842;
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CHANNEL_WEATHER = "rich_man";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOG_EXTRA = "state";
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion();

    @org.jetbrains.annotations.NotNull()
    private final android.content.Context getAppContext() {
        return AppHolder.INSTANCE.getApp();
    }

    @org.jetbrains.annotations.NotNull()
    public final android.app.Notification updateNotification() {
        NotificationManagerCompat compat = NotificationManagerCompat.from(getAppContext());
        // Implicit intent whose action is the package name plus ".page.MAIN"; for package "a.b"
        // the action is "a.b.page.MAIN".
        Intent intent = new Intent(getAppContext().getPackageName() + ".page.MAIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT reuses the existing PendingIntent for this request code instead of
        // creating another.
        PendingIntent pending = PendingIntent.getActivity(getAppContext(), NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getAppContext(), CHANNEL_WEATHER);
        Notification notification = builder.setContent(buildWeatherOverview(pending))
                .setContentInfo(getAppContext().getString(R.string.app_name))
                .setSmallIcon(R.drawable.icon_notification)
                .setOngoing(true)
                .setContentIntent(pending)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .build();
        // Notification channels exist only from API 26. On older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The sound is cleared so each refresh stays silent.
            NotificationChannel channel = new NotificationChannel(CHANNEL_WEATHER,
                    getAppContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            compat.createNotificationChannel(channel);
        }
        // Posting comes after channel creation because on API 26 and later a notification for an
        // unregistered channel is not shown.
        compat.notify(NOTIFICATION_ID, notification);
        VLog.i("notification refreshed");
        return notification;
    }

    @org.jetbrains.annotations.NotNull()
    public final android.widget.RemoteViews buildWeatherOverview(@org.jetbrains.annotations.NotNull()
    android.app.PendingIntent pendingIntent) {
        RemoteViews views = new RemoteViews(getAppContext().getPackageName(), R.layout.notification_weather_real);
        views.setTextViewText(R.id.weather_alert, BankProxy.Companion.getInstance().getUserMoneyString());
        // Tapping this button fires the same intent as tapping the notification itself.
        views.setOnClickPendingIntent(R.id.notificationBtn, pendingIntent);
        return views;
    }

    public static final class Companion {

        public Companion() {
            super();
        }
    }
}
