/*
 * Static no-op bodies for the DrmSessionEventListener callbacks. Each one takes the listener, the
 * window index and the media period id, plus an error for the error callback.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmSessionEventListenerDefaults {
    /**
     * Key load, removal and restore events are ignored here.
     */
    public static void $default$onDrmKeysLoaded(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}

    public static void $default$onDrmKeysRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}

    public static void $default$onDrmKeysRestored(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}

    /**
     * Session acquire, release and manager errors are ignored as well; the Exception passed to the
     * error callback is discarded.
     */
    public static void $default$onDrmSessionAcquired(DrmSessionEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId) {}

    public static void $default$onDrmSessionManagerError(DrmSessionEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, Exception error) {}

    public static void $default$onDrmSessionReleased(DrmSessionEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId) {}
}
