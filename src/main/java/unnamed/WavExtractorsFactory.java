/*
 * Gives ExoPlayer an extractor factory that handles only WAV media, shared through the single
 * INSTANCE because the constructor is private.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class WavExtractorsFactory implements ExtractorsFactory {
    public static final WavExtractorsFactory INSTANCE = new WavExtractorsFactory();

    private WavExtractorsFactory() {}

    @Override
    public final Extractor[] createExtractors() {
        // A new WavExtractor per call, since extractors keep per-stream parsing state.
        return new Extractor[]{new WavExtractor()};
    }
}
