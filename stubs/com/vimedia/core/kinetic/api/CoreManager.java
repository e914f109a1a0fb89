// Stands in for com.vimedia.core.kinetic.api.CoreManager of the vimedia DNSDK core (the maker's
// SDK, served by no registry): the config-load callback and the update calls PlatformManager
// makes. After DNSDK.init, and on each update call, it reads the app's config (its id is the
// manifest's vi_appid meta-data) from the SDK's config server, the setting "dnsdk.baseUrl" (which
// the stand-in server sets), off the main thread: dnsdk/ad the ad config (positions and sources),
// dnsdk/xyx the cross-promotion lists, dnsdk/mm the "mm" switches. A config read is set in force
// (ADConfig/XYXConfig/MMConfig.setInstance); the ad config's load is reported to the callback as
// CTYPE_AD with SUCCESS, or with the failure code (server not reached, no config, a config that
// does not read) while the config in force stays as it was.
package com.vimedia.core.kinetic.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.config.MMConfig;
import com.vimedia.core.kinetic.config.XYXConfig;
import com.vimedia.core.kinetic.config.XYXItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CoreManager {

    public static final String KEY_BASE_URL = "dnsdk.baseUrl";
    private static final String TAG = "CoreManager";
    private static final CoreManager INSTANCE = new CoreManager();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "dnsdk-config");
        thread.setDaemon(true);
        return thread;
    });
    private volatile CfgLoadedCallBack cfgLoadedCallBack;
    private volatile String appId = "";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void setCfgLoadCallBack(CfgLoadedCallBack callBack) {
        cfgLoadedCallBack = callBack;
    }

    /** DNSDK.init: the app's id, then the first load of each config. */
    void start(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            appId = meta == null ? "" : String.valueOf(meta.get("vi_appid"));
        } catch (PackageManager.NameNotFoundException e) {
            appId = "";
        }
        updateADCfg();
        updateXYXCfg();
        updateMMChl();
    }

    public void updateMMChl() {
        worker.execute(() -> {
            try {
                MMConfig.setInstance(new MMConfig(strings(read("mm"))));
            } catch (IOException | JSONException e) {
                Log.w(TAG, "mm config not loaded: " + e);
            }
        });
    }

    public void updateADCfg() {
        worker.execute(() -> {
            Constant.CFGCODE code;
            try {
                ADConfig.setInstance(adConfig(read("ad")));
                code = Constant.CFGCODE.SUCCESS;
            } catch (ServerAnswer e) {
                Log.w(TAG, "ad config not loaded: " + e.getMessage());
                code = Constant.CFGCODE.FAIL_APIGET;
            } catch (IOException e) {
                Log.w(TAG, "ad config not loaded: " + e);
                code = Constant.CFGCODE.FAIL_CONNECT_ERROR;
            } catch (JSONException e) {
                Log.w(TAG, "ad config not loaded: " + e);
                code = Constant.CFGCODE.FAIL_CONFIG_ERROR;
            }
            CfgLoadedCallBack callBack = cfgLoadedCallBack;
            if (callBack != null) {
                callBack.onResult(Constant.CFGTYPE.CTYPE_AD, code);
            }
        });
    }

    public void updateXYXCfg() {
        worker.execute(() -> {
            try {
                JSONObject data = read("xyx");
                Set<String> positions = new HashSet<>();
                JSONArray names = data.optJSONArray("positions");
                for (int i = 0; names != null && i < names.length(); i++) {
                    positions.add(names.getString(i));
                }
                XYXConfig.setInstance(new XYXConfig(items(data, "actionList"), items(data, "itemList"),
                        items(data, "popList"), items(data, "videoList"), positions));
            } catch (IOException | JSONException e) {
                Log.w(TAG, "xyx config not loaded: " + e);
            }
        });
    }

    /** The data of the config server's answer to dnsdk/<kind> for this app. */
    private JSONObject read(String kind) throws IOException, JSONException {
        String base = System.getProperty(KEY_BASE_URL, "");
        if (base.isEmpty()) {
            throw new IOException("no config server");
        }
        URL url = new URL(base + "dnsdk/" + kind + "?appid=" + URLEncoder.encode(appId, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject answer = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            if (answer.optInt("code") != 200) {
                throw new ServerAnswer(kind + ": " + answer.optInt("code") + " " + answer.optString("message"));
            }
            return answer.getJSONObject("data");
        } finally {
            connection.disconnect();
        }
    }

    private static ADConfig adConfig(JSONObject data) throws JSONException {
        List<ADConfig.ADPosition> positions = new ArrayList<>();
        JSONArray list = data.getJSONArray("positions");
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            ADConfig.ADPosition position = new ADConfig.ADPosition(p.getString("name"), p.getString("type"), p.getInt("rate"));
            JSONObject values = p.optJSONObject("values");
            if (values != null) {
                for (Map.Entry<String, String> value : strings(values).entrySet()) {
                    position.putValue(value.getKey(), value.getValue());
                }
            }
            positions.add(position);
        }
        List<ADConfig.ADSource> sources = new ArrayList<>();
        list = data.getJSONArray("sources");
        for (int i = 0; i < list.length(); i++) {
            JSONObject s = list.getJSONObject(i);
            List<ADConfig.Placement> placements = new ArrayList<>();
            JSONArray ps = s.getJSONArray("placements");
            for (int j = 0; j < ps.length(); j++) {
                JSONObject p = ps.getJSONObject(j);
                placements.add(new ADConfig.Placement(p.getString("type"), p.getString("code"), p.getString("sid")));
            }
            sources.add(new ADConfig.ADSource(s.getString("agent"), s.getString("appid"), s.getString("appkey"), placements));
        }
        return new ADConfig(positions, sources);
    }

    private static Map<String, String> strings(JSONObject object) throws JSONException {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, object.getString(key));
        }
        return values;
    }

    /** The items of the list under key, null when the config has none. */
    private static List<XYXItem> items(JSONObject data, String key) throws JSONException {
        JSONArray list = data.optJSONArray(key);
        if (list == null) {
            return null;
        }
        List<XYXItem> items = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            items.add(new XYXItem(item.getInt("type"), item.getString("title"), item.getString("desc"),
                    item.getString("icon"), item.getString("image"), item.getString("open")));
        }
        return items;
    }

    /** The config server answered, without a config. */
    private static class ServerAnswer extends IOException {
        ServerAnswer(String message) {
            super(message);
        }
    }

    public interface CfgLoadedCallBack {
        void onResult(Constant.CFGTYPE cfgtype, Constant.CFGCODE cfgcode);
    }
}
