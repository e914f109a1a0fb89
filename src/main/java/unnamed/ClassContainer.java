/*
 * Wraps a Java class and a module name for use where Kotlin reflection is unavailable. Equality
 * and hashing depend only on the class, and listing members always throws.
 */
package unnamed;

import kotlin.reflect.KCallable;
import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.1")
public final class ClassContainer implements ClassProvider {
    @NotNull
    public final Class<?> jClass;
    /**
     * Stored but left out of equals, hashCode and toString.
     */
    public final String moduleName;

    public ClassContainer(@NotNull Class<?> jClass, @NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    @NotNull
    public Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two containers for the same class but different module names compare equal.
        return other instanceof ClassContainer && Intrinsics.areEqual(getJClass(), ((ClassContainer) other).getJClass());
    }

    @Override
    @NotNull
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For String.class this yields "class java.lang.String (Kotlin reflection is not
        // available)".
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
