/*
 * Reads two values that ExoPlayer's cache stores in ContentMetadata: the content length under
 * "exo_len" and a redirect URI under "exo_redir".
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ExoMetadataUtil {
   public static long getContentLength(ContentMetadata contentMetadata) {
      // Returns -1 when no length is stored.
      return contentMetadata.get("exo_len", -1L);
   }

   @Nullable
   public static Uri getRedirectUri(ContentMetadata contentMetadata) {
      String redirectedUriString = contentMetadata.get("exo_redir", (String)null);
      // Null when no redirect is stored; otherwise the string is parsed into a Uri.
      return redirectedUriString != null ? Uri.parse(redirectedUriString) : null;
   }
}
