/*
 * Holds an image mask response as three strings, the request id, result image and result mask,
 * which Gson maps to and from their capitalised JSON names. Only fields marked with Expose are
 * taken into account when Gson is set to require it. toMap flattens the fields into a parameter
 * map.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ImageMaskResult extends AbstractModel {

    @SerializedName("RequestId")
    @Expose
    public String requestId;
    @SerializedName("ResultImage")
    @Expose
    public String resultImage;

    @SerializedName("ResultMask")
    @Expose
    public String resultMask;

    public String getRequestId() {
        return this.requestId;
    }

    public String getResultImage() {
        return this.resultImage;
    }

    public String getResultMask() {
        return this.resultMask;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    public void setResultMask(String resultMask) {
        this.resultMask = resultMask;
    }

    @Override
    public void toMap(HashMap<String, String> hashMap, String str) {
        setParamSimple(hashMap,  str + "ResultImage", this.resultImage);
        setParamSimple(hashMap,  str + "ResultMask", this.resultMask);
        setParamSimple(hashMap,  str + "RequestId", this.requestId);
    }
}
