/*
 * Request model with one RequestId string. Gson serializes it under that key, and toMap writes it
 * into request parameters.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class TaskRequestBody extends AbstractModel {
   @Expose
   @SerializedName("RequestId")
   public String requestId;

   public String getRequestId() {
      return this.requestId;
   }

   public void setRequestId(String requestId) {
      this.requestId = requestId;
   }

   /**
    * The key is the prefix followed by RequestId; a prefix of "Task." gives "Task.RequestId".
    */
   @Override
   public void toMap(HashMap<String, String> map, String prefix) {
      setParamSimple(map, prefix + "RequestId", this.requestId);
   }
}
