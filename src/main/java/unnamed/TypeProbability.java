/*
 * Pairs a type label with a Float probability; Gson reads and writes them under the field names
 * Type and Probability.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class TypeProbability extends AbstractModel {
    public Float getProbability() {
        return this.Probability;
    }

    public String getType() {
        return this.Type;
    }

    public void setProbability(Float f) {
        this.Probability = f;
    }

    public void setType(String str) {
        this.Type = str;
    }

    @SerializedName("Probability")
    @Expose
    public Float Probability;
    @SerializedName("Type")
    @Expose
    public String Type;

    @Override
    public void toMap(HashMap<String, String> hashMap, String str) {
        TypeProbability typeProbability = this;
        // Keys are prefixed with str, so a prefix of "Items.0." yields "Items.0.Type" and
        // "Items.0.Probability"; the values go in through the base class's setParamSimple.
        setParamSimple(hashMap, str + "Type", typeProbability.Type);
        setParamSimple(hashMap, str + "Probability", typeProbability.Probability);
    }
}
