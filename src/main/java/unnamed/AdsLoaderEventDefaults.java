/*
 * Static no-op bodies for the AdsLoader.EventListener callbacks. Each one takes the listener as
 * its first argument, followed by the callback's own parameters, and does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsLoaderEventDefaults {
    /**
     * Ad clicks, tap events, playback state updates and load errors are all ignored by these
     * defaults.
     */
    public static void $default$onAdClicked(AdsLoader.EventListener listener) {}

    public static void $default$onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error,
            DataSpec dataSpec) {}

    public static void $default$onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {}

    public static void $default$onAdTapped(AdsLoader.EventListener listener) {}
}
