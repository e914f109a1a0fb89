package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A DeclarationContainer that also exposes a Java Class through getJClass.
 */
public interface ClassProvider extends DeclarationContainer {
    @NotNull
    Class<?> getJClass();
}
