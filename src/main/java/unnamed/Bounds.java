/*
 * Model for a rectangle given by X, Y, Width and Height, each a Long that may be null. Gson reads
 * and writes these fields under their capitalized names. toMap flattens them into request
 * parameters under a caller-supplied prefix.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Bounds extends AbstractModel {

    /**
     * The SerializedName values are the keys Gson matches, so they must keep this exact spelling.
     * Expose marks each field for Gson when exposure filtering is enabled.
     */
    @SerializedName("X")
    @Expose
    public Long x;
    @SerializedName("Y")
    @Expose
    public Long y;
    @SerializedName("Width")
    @Expose
    public Long width;
    @SerializedName("Height")
    @Expose
    public Long height;

    public Long getHeight() {
        return this.height;
    }

    public Long getWidth() {
        return this.width;
    }

    public Long getX() {
        return this.x;
    }

    public Long getY() {
        return this.y;
    }

    public void setHeight(Long height) {
        this.height = height;
    }

    public void setWidth(Long width) {
        this.width = width;
    }

    public void setX(Long x) {
        this.x = x;
    }

    public void setY(Long y) {
        this.y = y;
    }


    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        // Keys are the prefix plus each field name, e.g. prefix "Box." gives "Box.X"; null values
        // go to setParamSimple unchanged.
        setParamSimple(map, prefix + "X", this.x);
        setParamSimple(map, prefix + "Y", this.y);
        setParamSimple(map, prefix + "Width", this.width);
        setParamSimple(map, prefix + "Height", this.height);
    }
}
