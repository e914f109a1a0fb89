package androidx.databinding;

/**
 * The app's binding component. The app's binding adapters are all static, so it asks for no
 * adapter instance; DataBindingUtil passes it (or null) to the generated bindings.
 */
public interface DataBindingComponent {
}
