/*
 * Declares configure, a static entry point that takes a lambda receiving a Builder and carries
 * three marker annotations.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BuilderKt {
   @SinceKotlin(
      version = "1.3"
   )
   @ApiMarker
   @FeatureMarker
   @UsageMarker
   public static final void configure(Function1<? super Builder, Unit> block) {
   }
}
