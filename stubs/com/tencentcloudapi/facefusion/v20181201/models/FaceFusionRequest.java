// Stand-in for Tencent Cloud's face-fusion request model (tencentcloud-sdk-java-facefusion, not served):
// the fields FaceApiProxy sets.
package com.tencentcloudapi.facefusion.v20181201.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tencentcloudapi.common.AbstractModel;
import java.util.HashMap;

public class FaceFusionRequest extends AbstractModel {
    @SerializedName("ProjectId") @Expose private String ProjectId;
    @SerializedName("ModelId") @Expose private String ModelId;
    @SerializedName("Image") @Expose private String Image;
    @SerializedName("RspImgType") @Expose private String RspImgType;

    public String getProjectId() { return this.ProjectId; }
    public void setProjectId(String projectId) { this.ProjectId = projectId; }
    public String getModelId() { return this.ModelId; }
    public void setModelId(String modelId) { this.ModelId = modelId; }
    public String getImage() { return this.Image; }
    public void setImage(String image) { this.Image = image; }
    public String getRspImgType() { return this.RspImgType; }
    public void setRspImgType(String rspImgType) { this.RspImgType = rspImgType; }

    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        this.setParamSimple(map, prefix + "ProjectId", this.ProjectId);
        this.setParamSimple(map, prefix + "ModelId", this.ModelId);
        this.setParamSimple(map, prefix + "Image", this.Image);
        this.setParamSimple(map, prefix + "RspImgType", this.RspImgType);
    }
}
