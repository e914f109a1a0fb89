/*
 * Holds the bounds and the byte and bit sizes of a 32-bit int in a single shared instance.
 */
package unnamed;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

public final class IntCompanion {
    public static final int MIN_VALUE = -2147483648;
    public static final int MAX_VALUE = 2147483647;
    public static final int SIZE_BYTES = 4;
    public static final int SIZE_BITS = 32;
    @NotNull
    public static final IntCompanion INSTANCE = new IntCompanion();

    @SinceKotlin(
        version = "1.3"
    )
    public static void getSIZE_BYTES$annotations() {
    }

    @SinceKotlin(
        version = "1.3"
    )
    public static void getSIZE_BITS$annotations() {
    }
}
