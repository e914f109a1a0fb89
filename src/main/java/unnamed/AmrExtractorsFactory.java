/*
 * Singleton ExtractorsFactory that offers ExoPlayer exactly one extractor, for AMR, so any source
 * built with it is parsed as AMR. The overload that takes a Uri and response headers defers to the
 * interface default.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

import java.util.List;
import java.util.Map;

public final class AmrExtractorsFactory implements ExtractorsFactory {
   public static final AmrExtractorsFactory instance;

   @Override
   public final Extractor[] createExtractors() {
      // A new AmrExtractor on each call, because an extractor holds parse state for a single
      // stream.
      Extractor[] extractors = new Extractor[]{new AmrExtractor()};
      return extractors;
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
      return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
   }

   private AmrExtractorsFactory() {
   }

   static {
      // Built eagerly when the class initializes; the private constructor leaves instance as the
      // only object.
      AmrExtractorsFactory factory = new AmrExtractorsFactory();
      instance = factory;
   }
}
