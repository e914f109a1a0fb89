package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.reflect.TypesJVMKt;

@ExperimentalApiMarker
public final class GenericArrayTypeImpl implements GenericArrayType, NamedType {
    public final Type elementType;

    @Override 
    public boolean equals(@Nullable2 Object obj) {
        // Equal to any GenericArrayType with an equal component type, including other
        // implementations.
        return (obj instanceof GenericArrayType) && NullChecks.areEqual(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NonNull2
    public Type getGenericComponentType() {
        return this.elementType;
    }

    @Override
    @NonNull2
    public String getTypeName() {
        return TypesJVMKt.f(this.elementType) + "[]";
    }

    @Override
    @NonNull2
    public String toString() {
        return getTypeName();
    }

    public GenericArrayTypeImpl(@NonNull2 Type type) {
        NullChecks.checkNotNullParameter(type, "elementType");
        this.elementType = type;
    }

    @Override
    public int hashCode() {
        // Hash depends only on the component type, matching equals.
        return getGenericComponentType().hashCode();
    }
}
