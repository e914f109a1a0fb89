package unnamed;

/**
 * A source that ads are resolved from (the ad config, the cross-promotion items, a JSON string).
 */
public interface AdResolver {
    /**
     * True when the source holds nothing to resolve an ad from.
     */
    boolean isEmpty();
}
