/*
 * Singleton ExoPlayer ExtractorsFactory that offers only a PsExtractor, so media is parsed solely
 * as an MPEG program stream. The overload taking a Uri and response headers defers to the
 * interface default, which falls back to the no-argument method.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

import java.util.List;
import java.util.Map;

public final class PsExtractorsFactory implements ExtractorsFactory {

  public static final PsExtractorsFactory INSTANCE;

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[]{new PsExtractor()};
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }

  private PsExtractorsFactory() {}

  static {
    INSTANCE = new PsExtractorsFactory();
  }
}
