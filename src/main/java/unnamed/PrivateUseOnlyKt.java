/*
 * Both helpers ignore their argument and always throw UnsupportedOperationException with the same
 * message.
 */
package unnamed;

public final class PrivateUseOnlyKt {
    public static final void throwPrivateUseOnlyAlt(Object obj) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    public static final void throwPrivateUseOnly(Object obj) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
