package unnamed;

public interface AdManager2 {

    boolean hasCacheAd(@NonNull2 String ad);

    boolean loadAd(@NonNull2 String ad);

    /**
     * The returned handle and the listener may both be null.
     */
    @Nullable2
    <T> AdShowHandle showAd(@NonNull2 AdItem2 ad, @NonNull2 ViewTarget<T> vt, @Nullable2 Callback2 listener);

}
