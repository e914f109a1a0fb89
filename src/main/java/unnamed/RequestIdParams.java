/*
 * Model holding a single RequestId string, read and written by Gson under that name. toMap
 * flattens it into one request parameter whose key is the given prefix followed by "RequestId".
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RequestIdParams extends AbstractModel {

    @SerializedName("RequestId")
    @Expose
    public String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        setParamSimple(map, prefix + "RequestId", this.requestId);
    }
}
