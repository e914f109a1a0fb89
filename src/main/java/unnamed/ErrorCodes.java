/*
 * Shared integer result codes: 200 for success, and negative codes named for a null refresh token
 * and a transform error.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ErrorCodes {
    public static final int ERR_OK = 200;
    public static final int ERR_REFRESH_TOKEN_NULL = -105;
    public static final int ERR_TRANSFORM = -104;

    @NotNull
    public static final ErrorCodes INSTANCE = new ErrorCodes();
}
