/*
 * Builds a dynamic proxy for an interface whose methods need no real implementation. create gives
 * each proxy a fresh ProxyInvocationHandler. The handler runs Object methods such as toString on
 * itself. It returns a VLog logger scoped by method name when the method's return type is
 * VLog.Logger, and it returns Unit for everything else.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class ProxyFactory {

    public static final @NotNull
    ProxyFactory INSTANCE = new ProxyFactory();

    /**
     * clazz must be an interface, as Proxy.newProxyInstance requires; the proxy is defined in the
     * interface's own class loader.
     */
    public final <T> T create(@NotNull final Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new ProxyInvocationHandler());
    }

    public static final class ProxyInvocationHandler implements InvocationHandler {

        @Override
        public @NotNull Object invoke(@NotNull Object proxy, @NotNull Method method, @Nullable Object[] args) throws IllegalAccessException, InvocationTargetException {

            Intrinsics.checkNotNullParameter(proxy, "proxy");
            Intrinsics.checkNotNullParameter(method, "method");
            Object[] realArgs = args;
            // equals, hashCode and toString run on the handler so the proxy behaves as an ordinary
            // object; returning Unit for them would fail their int, boolean and String return
            // types.
            if (Intrinsics.areEqual(method.getDeclaringClass(), Object.class)) {
                Object invoke = method.invoke(ProxyInvocationHandler.this, realArgs);
                Intrinsics.checkNotNullExpressionValue(invoke, "method.invoke(this, args)");
                return invoke;
            }
            String name = method.getName();
            Intrinsics.checkNotNullExpressionValue(name, "method.name");
            // A method returning VLog.Logger gets a logger scoped by its method name; foo()
            // yields VLog.scoped("foo").
            if (Intrinsics.areEqual(method.getReturnType(), VLog.Logger.class)) {
                VLog.Logger scoped = VLog.scoped(name);
                Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(name)");
                return (scoped);
            }
            // Any other method gets Unit, which fits void and Kotlin Unit returns.
            return Unit.INSTANCE;
        }
    }
}
