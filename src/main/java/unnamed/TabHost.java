package unnamed;

/**
 * Implementers must return a non-null tab provider.
 */
public interface TabHost {
    @NotNull
    PagerItemProvider getTabProvider();
}
