/*
 * Exposes the PagerItemProvider that supplies the host's tabs.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TabHost {
    @NotNull
    PagerItemProvider getTabProvider();
}
