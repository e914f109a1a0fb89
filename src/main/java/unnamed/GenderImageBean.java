/*
 * Holds a Tencent Cloud API model with gender results, an image, a URL and a response image type.
 * Gson maps each field to its capitalised JSON key, and toMap flattens the same fields into
 * request parameters.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GenderImageBean extends AbstractModel {

    /**
     * Expose matters when Gson is built to skip unannotated fields; all four fields carry it, so
     * each is read and written.
     */
    @Expose
    @SerializedName("GenderInfos")
    public FaceAttributes[] genderInfos;

    @Expose
    @SerializedName("Image")
    public String image;

    @Expose
    @SerializedName("Url")
    public String url;

    @Expose
    @SerializedName("RspImgType")
    public String rspImgType;

    public FaceAttributes[] getGenderInfos() {
        return genderInfos;
    }

    public String getImage() {
        return image;
    }

    public String getRspImgType() {
        return rspImgType;
    }

    public String getUrl() {
        return url;
    }

    public void setGenderInfos(FaceAttributes[] genderInfos) {
        this.genderInfos = genderInfos;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRspImgType(String rspImgType) {
        this.rspImgType = rspImgType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void toMap(HashMap<String, String> params, String prefix) {
        // Keys are built by plain concatenation: with prefix "Req." the image goes under
        // "Req.Image", and the array entries go under keys starting "Req.GenderInfos.".
        setParamArrayObj(params, prefix + "GenderInfos.", genderInfos);
        setParamSimple(params, prefix + "Image", image);
        setParamSimple(params, prefix + "Url", url);
        setParamSimple(params, prefix + "RspImgType", rspImgType);
    }
}
