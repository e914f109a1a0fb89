/*
 * Forwards each dialog key event to a Kotlin Function3 and uses its Boolean result as the handled
 * flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Adapts a three-argument function to a dialog key listener. */
public final class KeyListenerWrapper implements DialogInterface.OnKeyListener {
    public final Function3 function;

    public KeyListenerWrapper(Function3 function) {
        this.function = function;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The key code is boxed to Integer for the untyped call; a null result throws at the
        // check, and a non-Boolean result throws ClassCastException at the cast.
        Object invoke = this.function.invoke(dialogInterface, Integer.valueOf(i), keyEvent);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
