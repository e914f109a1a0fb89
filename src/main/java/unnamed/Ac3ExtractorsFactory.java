/*
 * Supplies ExoPlayer with an extractor factory that only yields AC-3 extractors, through one
 * shared instance.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.List;
import java.util.Map;

public final class Ac3ExtractorsFactory implements ExtractorsFactory {
   public static final Ac3ExtractorsFactory INSTANCE = new Ac3ExtractorsFactory();

   private Ac3ExtractorsFactory() {
   }

   @Override
   public final Extractor[] createExtractors() {
      // Each call builds a new array holding a new Ac3Extractor, so no extractor state is shared
      // between loads.
      return new Extractor[]{new Ac3Extractor()};
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
      return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
   }
}
