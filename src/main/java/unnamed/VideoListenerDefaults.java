/*
 * No-op bodies for three VideoListener callbacks; each static method takes the listener first and
 * ignores all its arguments.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoListener;

public final class VideoListenerDefaults {
    public static void $default$onRenderedFirstFrame(VideoListener videoListener) {
    }

    public static void $default$onSurfaceSizeChanged(VideoListener videoListener, int width, int height) {
    }

    public static void $default$onVideoSizeChanged(VideoListener videoListener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
