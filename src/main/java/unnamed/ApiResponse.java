/*
 * A generic wrapper for an API reply that Gson fills from JSON: "errno" maps to code, "data" maps
 * to data, and sid keeps its own field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @desc api响应包装
 */
public class ApiResponse<T> {

    /**
     * Starts at -1, so a reply without "errno" keeps -1.
     */
    @SerializedName("errno")
    public int code = -1;

    @SerializedName("data")
    @Nullable
    public T data;

    /**
     * Starts as an empty string, never null, when the reply has no sid.
     */
    @NotNull
    public String sid = "";

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    @NotNull
    public final String getSid() {
        return sid;
    }

    public final void setSid(@NotNull String sid) {
        this.sid = sid;
    }
}
