/*
 * Marker annotation for classes, and from Kotlin also for properties. It is kept only in source,
 * so it never reaches class files or runtime reflection, and it carries no members.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
  allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY}
)
public @interface TypeOnlyMarker {
}
