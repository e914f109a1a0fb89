package unnamed;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * createFragment may return null, so callers must handle a style that yields no fragment.
 */
public interface AdFragmentFactory {
    /**
     * Style Params
     *
     * @return params
     */
    @NotNull
    AdStyleFactory.StyleParams getParams();

    /**
     * Creates Fragment
     */
    @Nullable
    Fragment createFragment(@NotNull LockScreenConfig.StyleConfig style, @NotNull AdContext context);

    /**
     * Sets Style Parameters
     *
     * @param builder builder
     */
    void customStyle(@NotNull WbDialogLauncher.Builder builder);
}
