/*
 * Runtime-retained annotation whose single cache element selects a CacheImplementation, defaulting
 * to HASH_MAP when omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.android.extensions.CacheImplementation;

/**
 * Annotation for setting the cache implementation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheSetting {
    CacheImplementation cache() default CacheImplementation.HASH_MAP;
}
