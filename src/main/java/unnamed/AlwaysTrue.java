/*
 * Shared predicate that answers true when called with no argument or with one, usable where either
 * Kotlin function shape is expected.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AlwaysTrue implements Function0<Boolean>, Function1<Object, Boolean> {
   public static final AlwaysTrue INSTANCE = new AlwaysTrue();

   @Override
   @NotNull
   public Boolean invoke() {
      return true;
   }

   @Override
   @NotNull
   public Boolean invoke(@NotNull Object ignored) {
      // A null argument fails this check and throws instead of returning true.
      Intrinsics.checkParameterIsNotNull(ignored, "ignored");
      return true;
   }
}
