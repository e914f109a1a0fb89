/*
 * Model for an image result: age groups, image, URL and response image type, which Gson maps to
 * the AgeInfos, Image, Url and RspImgType keys. toMap flattens these fields into request
 * parameters under a prefix.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.tencentcloudapi.ft.v20200304.models.AgeInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SplashImageInfo extends AbstractModel {
    @SerializedName("AgeInfos")
    @Expose
    public AgeInfo[] ageInfos; //年龄组
    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("Url")
    @Expose
    public String url; // 图片url
    @SerializedName("RspImgType")
    @Expose
    public String rspImgType;

    public AgeInfo[] getAgeInfos() {
        return ageInfos;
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

    public void setAgeInfos(AgeInfo[] ageInfos) {
        this.ageInfos = ageInfos;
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
    public void toMap(HashMap<String, String> map, String prefix) {
        // The age-group array goes through setParamArrayObj under prefix plus "AgeInfos."; the
        // trailing dot nests element keys beneath that name.
        setParamArrayObj(map, prefix + "AgeInfos.", ageInfos);
        // Scalar fields take the prefix directly, so an empty prefix gives the keys Image, Url and
        // RspImgType.
        setParamSimple(map, prefix + "Image", image);
        setParamSimple(map, prefix + "Url", url);
        setParamSimple(map, prefix + "RspImgType", rspImgType);
    }
}
