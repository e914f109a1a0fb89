/*
 * Singleton extractor factory that offers one Matroska extractor per call; the URI-aware overload
 * defers to the interface default, which calls the no-argument version.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.List;
import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
    public static final MatroskaExtractorsFactory instance = new MatroskaExtractorsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * The private constructor leaves instance as the only object.
     */
    private MatroskaExtractorsFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // A fresh extractor is built on every call, so each caller gets its own instance.
        return new Extractor[]{new MatroskaExtractor()};
    }
}
