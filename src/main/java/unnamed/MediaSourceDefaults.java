/*
 * Static defaults for MediaSource: no initial timeline and no tag (both null), and every source
 * counts as a single window unless it overrides this.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/** Default method implementations of {@link MediaSource}. */
public final class MediaSourceDefaults {
  @Nullable
  public static Timeline $default$getInitialTimeline(MediaSource source) {
    return null;
  }

  @Nullable
  @Deprecated
  public static Object $default$getTag(MediaSource source) {
    return null;
  }

  public static boolean $default$isSingleWindow(MediaSource source) {
    return true;
  }
}
