package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Luban's InputStreamProvider (top.zibin:Luban, which no registry serves), which the
 * tree's copy of Luban's engine (unnamed.ImageCompressor) names ImageSource: each open() gives a new
 * stream of the picture.
 */
public interface ImageSource {
    InputStream open() throws IOException;
}
