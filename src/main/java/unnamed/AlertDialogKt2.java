/*
 * Static helpers that fill an AlertDialogBuilder. Two of them build a view by running a
 * caller-supplied block against a fresh ContextProviderImpl made from the builder's context, then
 * install the result as the dialog's body or its title. Four others attach a handler to the
 * positive or negative button, labelled with Android's stock yes, no, ok and cancel strings. Every
 * helper rejects a null builder or block up front through Intrinsics.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewManager;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AlertDialogKt2 {

    public static final void customView(@NotNull AlertDialogBuilder<?> receiver, @NotNull Function1<? super ViewManager, Unit> dsl) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(dsl, "dsl");
        Context ctx = receiver.getCtx();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        // Both context arguments are the builder's own context. The block must run before getView,
        // so the view it adds is the one that gets installed.
        ContextProvider $receiver = new ContextProviderImpl<>(ctx, ctx, false);
        dsl.invoke($receiver);
        receiver.setCustomView($receiver.getView());
    }

    public static final void customTitle(@NotNull AlertDialogBuilder<?> receiver, @NotNull Function1<? super ViewManager, Unit> dsl) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(dsl, "dsl");
        Context ctx = receiver.getCtx();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        ContextProvider $receiver = new ContextProviderImpl<>(ctx, ctx, false);
        dsl.invoke($receiver);
        // Same steps as customView, but the result replaces the dialog title instead of the
        // content area.
        receiver.setCustomTitle($receiver.getView());
    }

    public static final void yesButton(@NotNull AlertDialogBuilder<?> receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // Yes and ok both go to positiveButton, and no and cancel both go to negativeButton; only
        // the label resource differs.
        receiver.positiveButton(android.R.string.yes, handler);
    }

    public static final void noButton(@NotNull AlertDialogBuilder<?> receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        receiver.negativeButton(android.R.string.no, handler);
    }

    public static final void okButton(@NotNull AlertDialogBuilder<?> receiver, @NotNull  Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        receiver.positiveButton(android.R.string.ok, handler);
    }

    public static final void cancelButton(@NotNull AlertDialogBuilder<?> receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        receiver.negativeButton(android.R.string.cancel, handler);
    }
}
