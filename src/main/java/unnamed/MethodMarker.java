/*
 * Declares a memberless marker annotation whose Java target is methods only, while its Kotlin
 * meta-annotations also allow properties.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS) // 在class文件保留，Runtime无法获取注解
@Target(ElementType.METHOD) // 函数/属性注解
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
public @interface MethodMarker {
}
