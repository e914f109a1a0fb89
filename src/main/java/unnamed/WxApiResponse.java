/*
 * Gson-mapped response body with an optional numeric error code and error message, read from the
 * errcode and errmsg JSON fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public class WxApiResponse {

    @SerializedName("errcode")
    @Nullable
    public final Integer errorCode;

    @SerializedName("errmsg")
    @Nullable
    public final String errorMessage;

    /**
     * Either argument may be null and is stored as given.
     */
    public WxApiResponse(@Nullable Integer errorCode, @Nullable String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final Integer getErrcode() {
        return this.errorCode;
    }

    @Nullable
    public final String getErrmsg() {
        return this.errorMessage;
    }

    // Bit 1 of the mask defaults the error code to 0, bit 2 defaults the message to "".
    public WxApiResponse(Integer errorCode, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with message "x" yields code 0 and "x", while mask 0 keeps both
        // arguments as passed.
        this((mask & 1) != 0 ? Integer.valueOf(0) : errorCode, (mask & 2) != 0 ? "" : errorMessage);
    }

    public WxApiResponse() {
        // A no-argument construction therefore gives code 0 and message "" instead of nulls. When
        // Gson builds an instance through this constructor, fields missing from the JSON keep
        // these defaults.
        this(null, null, 3, null);
    }
}
