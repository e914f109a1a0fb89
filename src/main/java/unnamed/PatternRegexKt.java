/*
 * Turns a java.util.regex Pattern into a Kotlin Regex that wraps it.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public class PatternRegexKt {
    @MethodMarker2
    public final static Regex toRegex(Pattern $this$toRegex) {
        return new Regex($this$toRegex);
    }
}
