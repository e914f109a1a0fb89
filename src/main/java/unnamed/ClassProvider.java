package unnamed;

/**
 * A DeclarationContainer that also exposes a Java Class through getJClass.
 */
public interface ClassProvider extends DeclarationContainer {
    @NotNull
    Class<?> getJClass();
}
