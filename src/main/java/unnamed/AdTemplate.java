package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A view template the caller hands to an ad render through AdMeta.adTemplate; the render finds
 * its own kind by the tag.
 */
public interface AdTemplate {
    @NotNull
    Object getTag();
}
