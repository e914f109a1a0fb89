/*
 * Provides a single helper that looks up a charset by name and checks that the result is non-null.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a charset object for the named charset.
 *
 */
public final class CharsetUtilsKt {

    @InlineOnly
    public static final Charset forName(String charsetName) {
        // Charset.forName throws for a null, illegal or unsupported name rather than returning
        // null.
        Charset charset = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
        return charset;
    }
}
