package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class TaskRequestBody extends MapConvertible {
   @Expose
   @SerializedName("RequestId")
   public String requestId;

   public String getRequestId() {
      return this.requestId;
   }

   public void setRequestId(String requestId) {
      this.requestId = requestId;
   }

   @Override
   public void toMap(HashMap<String, String> map, String prefix) {
      putSimple(map, prefix + "RequestId", this.requestId);
   }
}
