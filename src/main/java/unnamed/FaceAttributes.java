package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FaceAttributes extends MapConvertible {
    @Expose
    @SerializedName("Gender")
    public Long gender;
    @Expose
    @SerializedName("FaceRect")
    public FaceRect faceRect;

    public FaceRect getFaceRect() {
        return this.faceRect;
    }

    public Long getGender() {
        return this.gender;
    }

    public void setFaceRect(FaceRect faceRect) {
        this.faceRect = faceRect;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        putSimple(map, prefix + "Gender", this.gender);
        putObject(map, prefix + "FaceRect.", this.faceRect);
    }
}
