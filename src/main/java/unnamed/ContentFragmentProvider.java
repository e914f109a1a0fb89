package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

/**
 * content fragment provider, means what fragment will show as main content.
 */
public interface ContentFragmentProvider {

    /**
     * content fragment to show.
     */
    @NotNull Fragment getContentFragment() throws RuntimeException;

}
