/*
 * Static default bodies for four ExoTrackSelection hooks, each taking the selection as its first
 * argument. shouldCancelChunkLoad always returns false, so loading chunks are never cancelled. The
 * other three hooks do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionDefaults {
  public static boolean $default$shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long playbackPositionUs, Chunk loadingChunk, List queue) {
    return false;
  }

  public static void $default$onRebuffer(ExoTrackSelection exoTrackSelection) {
  }

  public static void $default$onPlayWhenReadyChanged(ExoTrackSelection exoTrackSelection, boolean playWhenReady) {
  }

  public static void $default$onDiscontinuity(ExoTrackSelection exoTrackSelection) {
  }
}
