/*
 * Represents an array type whose component may be any reflective Type, such as a parameterized or
 * variable type. Equality and hash depend only on the component type. Its name appends "[]" to a
 * rendering of the component.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.reflect.TypesJVMKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalStdlibApi
public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type elementType;

    @Override 
    public boolean equals(@Nullable Object obj) {
        // Compares against the GenericArrayType interface, not this class, so it can equal other
        // implementations with an equal component.
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NotNull
    public Type getGenericComponentType() {
        return this.elementType;
    }

    @Override
    @NotNull
    public String getTypeName() {
        return TypesJVMKt.f(this.elementType) + "[]";
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }

    public GenericArrayTypeImpl(@NotNull Type type) {
        Intrinsics.checkNotNullParameter(type, "elementType");
        this.elementType = type;
    }

    @Override
    public int hashCode() {
        // Hashes the component alone, which keeps it consistent with equals.
        return getGenericComponentType().hashCode();
    }
}
