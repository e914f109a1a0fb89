/*
 * Four empty static methods whose only content is deprecation metadata. Each marks an old clock
 * name as deprecated at ERROR level, so Kotlin code still using that name fails to compile. Each
 * also names the kotlin.time replacement with its import, and is flagged as experimental time API
 * since Kotlin 1.3.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

public final class DeprecatedTimeSources {

    @Deprecated(
        message = "Use AbstractDoubleTimeSource instead.",
        level = DeprecationLevel.ERROR,
        replaceWith = @ReplaceWith(expression = "AbstractDoubleTimeSource", imports = "kotlin.time.AbstractDoubleTimeSource")
    )
    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    public static void AbstractDoubleClock$annotations() {}

    @Deprecated(
        message = "Use AbstractLongTimeSource instead.",
        level = DeprecationLevel.ERROR,
        replaceWith = @ReplaceWith(expression = "AbstractLongTimeSource", imports = "kotlin.time.AbstractLongTimeSource")
    )
    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    public static void AbstractLongClock$annotations() {}

    @Deprecated(
        message = "Use TimeSource.Monotonic instead.",
        level = DeprecationLevel.ERROR,
        replaceWith = @ReplaceWith(expression = "TimeSource.Monotonic", imports = "kotlin.time.TimeSource")
    )
    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    public static void MonoClock$annotations() {}

    @Deprecated(
        message = "Use TestTimeSource instead.",
        level = DeprecationLevel.ERROR,
        replaceWith = @ReplaceWith(expression = "TestTimeSource", imports = "kotlin.time.TestTimeSource")
    )
    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    public static void TestClock$annotations() {}
}
