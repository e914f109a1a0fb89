/*
 * Static no-op bodies for Transformer.Listener callbacks. Completion and error events are ignored.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.transformer.Transformer;

public final class TransformerListenerDefaults {
    public static void $default$onTransformationCompleted(Transformer.Listener listener, MediaItem inputMediaItem) {}

    public static void $default$onTransformationError(Transformer.Listener listener, MediaItem inputMediaItem, Exception exception) {}
}
