package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

/**
 * Kept at runtime so the attributes can be read by reflection, and allowed only on classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@unnamed.Target(allowedTargets = {AnnotationTarget.CLASS})
@SinceKotlin(version = "1.3")
public @interface ObfuscationMetadata {

    @MetadataField(name = "c")
    String c() default "";

    @MetadataField(name = "f")
    String f() default "";

    @MetadataField(name = "i")
    int[] i() default {};

    @MetadataField(name = "l")
    int[] l() default {};

    @MetadataField(name = "m")
    String m() default "";

    @MetadataField(name = "n")
    String[] n() default {};

    @MetadataField(name = "s")
    String[] s() default {};

    // Defaults to 1 when omitted; every other attribute defaults to empty.
    @MetadataField(name = "v")
    int v() default 1;
}
