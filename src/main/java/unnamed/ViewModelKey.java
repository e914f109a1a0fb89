/*
 * Dagger map key that tags a provider method with a ViewModel class, so that multibound ViewModels
 * are collected into a map keyed by their class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
public @interface ViewModelKey {
    // The single member's class value becomes the map key for the annotated binding.
    Class<? extends ViewModel> value();
}
