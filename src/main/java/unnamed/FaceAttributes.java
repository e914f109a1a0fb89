/*
 * Model of a face with a gender code and a bounding box. Gson reads and writes both fields under
 * the Expose and SerializedName keys, and toMap flattens them into request parameters.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FaceAttributes extends AbstractModel {
    @Expose
    @SerializedName("Gender")
    public Long gender;
    @Expose
    @SerializedName("Bounds")
    public Bounds faceRect;

    public Bounds getFaceRect() {
        return this.faceRect;
    }

    public Long getGender() {
        return this.gender;
    }

    public void setFaceRect(Bounds faceRect) {
        this.faceRect = faceRect;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    /**
     * Gender goes in as a single flat key. The bounds object is passed with the prefix plus
     * "Bounds.", so its own keys sit beneath it; a prefix of "Face." gives keys that start with
     * "Face.Bounds.".
     */
    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        setParamSimple(map, prefix + "Gender", this.gender);
        setParamObj(map, prefix + "Bounds.", this.faceRect);
    }
}
