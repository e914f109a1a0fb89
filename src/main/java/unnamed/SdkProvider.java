package unnamed;

public abstract class SdkProvider<T> {
   /**
    * True only when getSdk() returns non-null. It calls getSdk() again on each check.
    */
   public final boolean hasSdk() {
      return this.getSdk() != null;
   }
   @Nullable2
   public abstract T getSdk();
}
