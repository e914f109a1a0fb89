package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Base of the view builders (ViewBuilder): holds the context the view is built in; a subclass
 * binds the built view and resets its own state.
 */
public abstract class BaseBuilder<T extends BaseBuilder<T>> {

    public Context context;

    @SuppressWarnings("unchecked")
    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public abstract void reset();

    public abstract void bindView(View view, T builder);
}
