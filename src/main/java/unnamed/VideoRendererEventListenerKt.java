/*
 * Static default bodies for the methods of ExoPlayer's VideoRendererEventListener, each taking the
 * listener as its first argument. Every body is empty except the three-argument
 * onVideoInputFormatChanged. That one forwards to the listener's deprecated one-argument form,
 * whose default here is also empty.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoRendererEventListenerKt {
    /**
     * Drops the DecoderReuseEvaluation and calls the one-argument overload, so a listener that
     * overrides only the older form still sees format changes.
     */
    public static void $default$onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        videoRendererEventListener.onVideoInputFormatChanged(format);
    }

    /**
     * Ignores dropped-frame reports; count and elapsed time are unused.
     */
    public static void $default$onDroppedFrames(VideoRendererEventListener listener, int count, long elapsedMs) {}

    public static void $default$onRenderedFirstFrame(VideoRendererEventListener listener, Surface surface) {}

    public static void $default$onVideoDecoderInitialized(VideoRendererEventListener listener, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {}

    public static void $default$onVideoDecoderReleased(VideoRendererEventListener listener, String decoderName) {}

    public static void $default$onVideoDisabled(VideoRendererEventListener listener, DecoderCounters counters) {}

    public static void $default$onVideoEnabled(VideoRendererEventListener listener, DecoderCounters counters) {}

    /**
     * Ignores frame processing offset reports.
     */
    public static void $default$onVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {}

    /**
     * Empty default for the deprecated overload. It is reached from the three-argument variant
     * above when the listener does not override it.
     */
    @Deprecated
    public static void $default$onVideoInputFormatChanged(VideoRendererEventListener listener, Format format) {}

    public static void $default$onVideoSizeChanged(VideoRendererEventListener listener, int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {}
}
