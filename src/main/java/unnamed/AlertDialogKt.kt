package unnamed

import android.app.Fragment
import android.content.Context
import android.content.DialogInterface

/**
 * @receiver ContextProvider<*>
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param message String
 * @param title String?
 * @param init Function1<AlertDialogBuilder<D>, Unit>?
 * @return AlertDialogBuilder<D>
 */
fun <D : DialogInterface> ContextProvider<*>.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    message: String,
    title: String? = null,
    init: (AlertDialogBuilder<D>.() -> Unit)? = null
): AlertDialogBuilder<D> = ctx.alert(factory, message, title, init)

/**
 * @receiver Fragment
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param message String
 * @param title String?
 * @param init Function1<AlertDialogBuilder<D>, Unit>?
 * @return AlertDialogBuilder<D>
 */
@Deprecated(
    "Use support library fragments instead. Framework fragments were deprecated in API 28."
)
/**
 * Resolves through activity, so the fragment must be attached when this is called.
 */
fun <D : DialogInterface> Fragment.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    message: String,
    title: String? = null,
    init: (AlertDialogBuilder<D>.() -> Unit)? = null
): AlertDialogBuilder<D> = activity.alert(factory, message, title, init)

/**
 * @receiver Context
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param message String
 * @param title String?
 * @param init Function1<AlertDialogBuilder<D>, Unit>?
 * @return AlertDialogBuilder<D>
 */
fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    message: String,
    title: String? = null,
    init: (AlertDialogBuilder<D>.() -> Unit)? = null
): AlertDialogBuilder<D> {
    // The title is set only when one is given, so a null title leaves the builder's own default.
    // The message is always set.
    return factory(this).apply {
        if (title != null) setTitle(title)
        setMessage(message)
        // init runs last, so anything it sets overrides the title and message passed in.
        init?.invoke(this)
    }
}

/**
 * @receiver ContextProvider<*>
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param messageRes Int
 * @param titleRes Int?
 * @param init Function1<AlertDialogBuilder<D>, Unit>?
 * @return AlertDialogBuilder<D>
 */
fun <D : DialogInterface> ContextProvider<*>.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    messageRes: Int,
    titleRes: Int? = null,
    init: (AlertDialogBuilder<D>.() -> Unit)? = null
): AlertDialogBuilder<D> = ctx.alert(factory, messageRes, titleRes, init)

/**
 * @receiver Fragment
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param messageRes Int
 * @param titleRes Int?
 * @param init Function1<AlertDialogBuilder<D>, Unit>?
 * @return AlertDialogBuilder<D>
 */
@Deprecated(
    "Use support library fragments instead. Framework fragments were deprecated in API 28."
)
/**
 * Needs an attached fragment, since the call goes through activity.
 */
fun <D : DialogInterface> Fragment.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    messageRes: Int,
    titleRes: Int? = null,
    init: (AlertDialogBuilder<D>.() -> Unit)? = null
): AlertDialogBuilder<D> = activity.alert(factory, messageRes, titleRes, init)

/**
 * @receiver Context
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param messageRes Int
 * @param titleRes Int?
 * @param init Function1<AlertDialogBuilder<D>, Unit>?
 * @return AlertDialogBuilder<D>
 */
fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    messageRes: Int,
    titleRes: Int? = null,
    init: (AlertDialogBuilder<D>.() -> Unit)? = null
): AlertDialogBuilder<D> {
    // titleRes null means no title call at all. The ids are handed to the builder as resource ids,
    // not text.
    return factory(this).apply {
        if (titleRes != null) setTitleResource(titleRes)
        setMessageResource(messageRes)
        // As with the text overload, init runs after title and message and can replace them.
        init?.invoke(this)
    }
}

/**
 * @receiver ContextProvider<*>
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param init Function1<AlertDialogBuilder<D>, Unit>
 * @return AlertDialogBuilder<D>
 */
fun <D : DialogInterface> ContextProvider<*>.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    init: AlertDialogBuilder<D>.() -> Unit
): AlertDialogBuilder<D> = ctx.alert(factory, init)

/**
 * @receiver Fragment
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param init Function1<AlertDialogBuilder<D>, Unit>
 * @return AlertDialogBuilder<D>
 */
@Deprecated(
    "Use support library fragments instead. Framework fragments were deprecated in API 28."
)
/**
 * Needs an attached fragment, since the call goes through activity.
 */
fun <D : DialogInterface> Fragment.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    init: AlertDialogBuilder<D>.() -> Unit
): AlertDialogBuilder<D> = activity.alert(factory, init)

/**
 * @receiver Context
 * @param factory Function1<Context, AlertDialogBuilder<D>>
 * @param init Function1<AlertDialogBuilder<D>, Unit>
 * @return AlertDialogBuilder<D>
 */
fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertDialogBuilder<D>,
    init: AlertDialogBuilder<D>.() -> Unit
): AlertDialogBuilder<D> {
    // Nothing is preset here; init alone configures the builder.
    return factory(this).apply(init)
}
