/*
 * The two empty annotated methods do no work and only carry a since-version marker for the
 * matching constant.
 */
package unnamed;

import kotlin.SinceKotlin;

/**
 * Holds the mathematical constants E and PI.
 */
public final class MathConstants {
    public static final double E = 2.718281828459045;
    public static final double PI = 3.141592653589793;

    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
