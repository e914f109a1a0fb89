/*
 * Reports whether a subclass currently supplies a non-null SDK of type T.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class SdkProvider<T> {
   public final boolean hasSdk() {
      return this.getSdk() != null;
   }
   @Nullable
   public abstract T getSdk();
}
