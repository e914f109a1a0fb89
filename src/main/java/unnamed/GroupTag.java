/*
 * Model with a group id, group name and tag, which Gson maps to the GroupId, GroupName and Tag
 * keys. toMap flattens the same three fields into a parameter map.
 */
package unnamed;

import com.tencentcloudapi.common.AbstractModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GroupTag extends AbstractModel {

    @SerializedName("GroupId")
    @Expose
    public String groupId;
    @SerializedName("GroupName")
    @Expose
    public String groupName;
    @SerializedName("Tag")
    @Expose
    public String tag;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTag() {
        return tag;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Each key is the prefix joined directly to the field name, so prefix "Groups.0." gives
     * Groups.0.GroupId, Groups.0.GroupName and Groups.0.Tag.
     */
    @Override
    public void toMap(HashMap<String, String> map, String prefix) {
        setParamSimple(map, prefix + "GroupId", groupId);
        setParamSimple(map, prefix + "GroupName", groupName);
        setParamSimple(map, prefix + "Tag", tag);
    }
}
