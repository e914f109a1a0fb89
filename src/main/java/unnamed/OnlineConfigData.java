package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.tz.gg.appproxy.config.bean.OlPublicCtrl;
import com.tz.gg.appproxy.config.bean.WinMsg;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The online config ("appCfg"): lock-screen, tab and public switches and the clean-popup messages.
 * available is set once a server answer was accepted and is kept in the cached copy; localCache
 * marks a copy read back from the cache and is not stored. The whole JSON object is kept too (raw),
 * so keys without a field here stay readable and are cached with the rest.
 */
@JsonAdapter(OnlineConfigData.Adapter.class)
public final class OnlineConfigData {
    @SerializedName("available")
    public boolean available;

    public transient boolean localCache;

    @SerializedName("lockCtl")
    @Nullable
    public LockScreenConfig lockCtl;

    @SerializedName("tabCtl")
    @Nullable
    public TabConfigs tabCtl;

    @SerializedName("publicCtl")
    @Nullable
    public OlPublicCtrl publicCtl;

    @SerializedName("newsFeedCfg")
    @Nullable
    public MsgConfig newsFeedCfg;

    @SerializedName("winMsgs")
    @Nullable
    public List<WinMsg> winMsgs;

    @Nullable
    public transient JsonObject raw;

    public final boolean getAvailable() {
        return available;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }

    public final boolean getLocalCache() {
        return localCache;
    }

    public final void setLocalCache(boolean localCache) {
        this.localCache = localCache;
    }

    @Nullable
    public final LockScreenConfig getLockCtl() {
        return lockCtl;
    }

    @Nullable
    public final TabConfigs getTabCtl() {
        return tabCtl;
    }

    @Nullable
    public final OlPublicCtrl getPublicCtl() {
        return publicCtl;
    }

    @Nullable
    public final MsgConfig getNewsFeedCfg() {
        return newsFeedCfg;
    }

    @Nullable
    public final List<WinMsg> getWinMsgs() {
        return winMsgs;
    }

    @Nullable
    public final JsonObject getRaw() {
        return raw;
    }

    /** Reads the fields above from the object and keeps the object; writes them back over it. */
    public static final class Adapter implements JsonDeserializer<OnlineConfigData>, JsonSerializer<OnlineConfigData> {
        @Override
        public OnlineConfigData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext ctx) {
            JsonObject obj = json.getAsJsonObject();
            OnlineConfigData data = new OnlineConfigData();
            data.raw = obj;
            data.available = obj.has("available") && obj.get("available").getAsBoolean();
            data.lockCtl = ctx.deserialize(obj.get("lockCtl"), LockScreenConfig.class);
            data.tabCtl = ctx.deserialize(obj.get("tabCtl"), TabConfigs.class);
            data.publicCtl = ctx.deserialize(obj.get("publicCtl"), OlPublicCtrl.class);
            data.newsFeedCfg = ctx.deserialize(obj.get("newsFeedCfg"), MsgConfig.class);
            data.winMsgs = ctx.deserialize(obj.get("winMsgs"), new TypeToken<List<WinMsg>>() {}.getType());
            return data;
        }

        @Override
        public JsonElement serialize(OnlineConfigData src, Type typeOfSrc, JsonSerializationContext ctx) {
            JsonObject obj = src.raw != null ? src.raw.deepCopy() : new JsonObject();
            obj.addProperty("available", src.available);
            obj.add("lockCtl", ctx.serialize(src.lockCtl));
            obj.add("tabCtl", ctx.serialize(src.tabCtl));
            obj.add("publicCtl", ctx.serialize(src.publicCtl));
            obj.add("newsFeedCfg", ctx.serialize(src.newsFeedCfg));
            obj.add("winMsgs", ctx.serialize(src.winMsgs));
            return obj;
        }
    }
}
