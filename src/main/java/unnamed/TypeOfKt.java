/*
 * Declares typeOf, whose body only throws UnsupportedOperationException, so calling it as an
 * ordinary method always fails.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.reflect.KType;
import kotlin.SinceKotlin;

public final class TypeOfKt {
@InlineOnly
@SinceKotlin(version = "1.3")
public static final <T> KType typeOf() {
   throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
}
}
