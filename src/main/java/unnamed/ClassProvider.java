package unnamed;

import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

/**
 * A KDeclarationContainer that also exposes a Java Class through getJClass.
 */
public interface ClassProvider extends KDeclarationContainer {
    @NotNull
    Class<?> getJClass();
}
