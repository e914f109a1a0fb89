/*
 * Generic envelope whose payload Gson reads from the JSON key Response.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWrapper<T> {
    @SerializedName("Response")
    @Expose
    public T response;
}
