/*
 * javax.inject scope annotation with no members, retained at runtime so an injection container can
 * read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;

@Retention(value=RetentionPolicy.RUNTIME)
@Scope
@kotlin.annotation.Retention(value=AnnotationRetention.RUNTIME)
public @interface ScopeMarker2 {
}
