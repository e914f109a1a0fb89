/*
 * Empty default bodies for MediaSourceEventListener callbacks, so an implementation only has to
 * supply the events it cares about. Every argument passed to them, including the int and boolean
 * ones, is ignored.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventListenerDefaults {
    /**
     * Format changes are ignored by default, as are the upstream discard and the load start,
     * completion and cancel events below.
     */
    public static void $default$onDownstreamFormatChanged(MediaSourceEventListener _this, int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    public static void $default$onLoadCanceled(MediaSourceEventListener _this, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void $default$onLoadCompleted(MediaSourceEventListener _this, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Load errors are dropped here too; an implementation that needs to react to them must
     * override this method.
     */
    public static void $default$onLoadError(MediaSourceEventListener _this, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
    }

    public static void $default$onLoadStarted(MediaSourceEventListener _this, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void $default$onUpstreamDiscarded(MediaSourceEventListener _this, int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
