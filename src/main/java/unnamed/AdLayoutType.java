/*
 * Runtime-retained annotation for fields and parameters holding one of three layout-type ints.
 * Constants repeats the same values and is exposed as Companion, so callers can also reach them
 * through a single object.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import org.jetbrains.annotations.NotNull;


@Target({ElementType.FIELD, ElementType.PARAMETER})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface AdLayoutType {
    int NORMAL = 1;

    int FULLSCREEN = 2;

    int TEMPLATE = 100;

    @NotNull
    Constants Companion = Constants.INSTANCE;

    final class Constants {

        public static final int NORMAL = 1;
        public static final int TEMPLATE = 100;
        public static final int FULLSCREEN = 2;
        public static final Constants INSTANCE = new Constants();
    }

}
