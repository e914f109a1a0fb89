package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class kept only for old callers; the message names what to use instead.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface DeprecatedNotice {
    String message();
}
