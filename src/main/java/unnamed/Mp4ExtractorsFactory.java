/*
 * Singleton ExtractorsFactory whose only extractor handles MP4, so other container formats are not
 * recognised by it.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.List;
import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
    public static final Mp4ExtractorsFactory INSTANCE = new Mp4ExtractorsFactory();

    /**
     * Private constructor; callers use INSTANCE.
     */
    private Mp4ExtractorsFactory() {}

    @Override
    public final Extractor[] createExtractors() {
        // Creates a fresh Mp4Extractor on each call, because extractors hold parsing state and
        // must not be shared between sources.
        Extractor[] extractors = new Extractor[]{new Mp4Extractor()};
        return extractors;
    }

    // Falls back to the interface's default implementation.
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
