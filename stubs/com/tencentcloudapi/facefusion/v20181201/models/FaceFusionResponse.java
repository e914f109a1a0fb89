// Stand-in for Tencent Cloud's face-fusion response model (tencentcloud-sdk-java-facefusion, not served):
// the fields FaceApiProxy reads.
package com.tencentcloudapi.facefusion.v20181201.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tencentcloudapi.common.AbstractModel;
import java.util.HashMap;

public class FaceFusionResponse extends AbstractModel {
    @SerializedName("Image") @Expose private String Image;
    @SerializedName("RequestId") @Expose private String RequestId;

    public String getImage() { return this.Image; }
    public void setImage(String image) { this.Image = image; }
    public String getRequestId() { return this.RequestId; }
    public void setRequestId(String requestId) { this.RequestId = requestId; }

    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        this.setParamSimple(map, prefix + "Image", this.Image);
        this.setParamSimple(map, prefix + "RequestId", this.RequestId);
    }
}
