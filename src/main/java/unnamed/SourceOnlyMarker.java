/*
 * Annotation for classes that is kept only in source. With SOURCE retention under both the Java
 * and the Kotlin rules, it is dropped at compile time and is not visible through reflection at run
 * time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.5"
)
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
   allowedTargets = AnnotationTarget.CLASS
)
public @interface SourceOnlyMarker {
}
