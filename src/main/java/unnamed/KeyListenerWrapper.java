package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/* Adapts a three-argument function to a dialog key listener. */
public final class KeyListenerWrapper implements DialogInterface.OnKeyListener {
    public final TernaryLambda function;

    public KeyListenerWrapper(TernaryLambda function) {
        this.function = function;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The key code is boxed; the function must return a non-null Boolean, or this throws.
        Object invoke = this.function.invoke(dialogInterface, Integer.valueOf(i), keyEvent);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
