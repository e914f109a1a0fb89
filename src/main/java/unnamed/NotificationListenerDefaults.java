/*
 * Each static method takes the listener as _this plus the callback's arguments and does nothing. A
 * listener using these bodies therefore ignores notification cancel, post and start events. The
 * two deprecated ones match deprecated callback signatures.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/* Default bodies for the NotificationListener interface methods. */
public final class NotificationListenerDefaults {
    @Deprecated
    public static void $default$onNotificationCancelled(PlayerNotificationManager.NotificationListener _this, int i) {
    }

    public static void $default$onNotificationCancelled(PlayerNotificationManager.NotificationListener _this, int notificationId, boolean dismissedByUser) {
    }

    public static void $default$onNotificationPosted(PlayerNotificationManager.NotificationListener _this, int notificationId, Notification notification, boolean ongoing) {
    }

    @Deprecated
    public static void $default$onNotificationStarted(PlayerNotificationManager.NotificationListener _this, int i, Notification notification) {
    }
}
