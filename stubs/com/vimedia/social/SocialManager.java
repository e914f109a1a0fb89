// Stands in for com.vimedia.social.SocialManager of the maker's social (sign-in and share) SDK,
// served by no registry: the calls WXManager makes. Sign-in answers with an account made from the
// platform asked for and this device; share answers success. Platform 1 is WeChat.
package com.vimedia.social;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.dn.vi.app.base.app.AppMod;

import java.util.HashMap;
import java.util.Map;

public final class SocialManager {

    private static final String TAG = "SocialManager";
    private static final SocialManager INSTANCE = new SocialManager();
    /** The app of each platform's social agent. */
    private static final String[] PLATFORM_PACKAGES = {"", "com.tencent.mm"};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, String> signedIn = new HashMap<>();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public interface SocialCallback {
        void onResult(SocialResult result);
    }

    /** Signs in on the platform; the answer comes on the main thread. */
    public void login(int platform, SocialCallback callback) {
        SocialResult result;
        if (platform <= 0 || platform >= PLATFORM_PACKAGES.length) {
            result = new SocialResult(-1, "unsupported platform " + platform, new HashMap<>());
        } else {
            String openId = "p" + platform + "-" + deviceId();
            signedIn.put(platform, openId);
            result = new SocialResult(1, "", new HashMap<>());
        }
        SocialResult answer = result;
        main.post(() -> callback.onResult(answer));
    }

    /** The signed-in account's details; a platform not signed in answers a failure. */
    public void updateUserInfo(int platform, SocialCallback callback) {
        String openId = signedIn.get(platform);
        SocialResult result;
        if (openId == null) {
            result = new SocialResult(-1, "not signed in", new HashMap<>());
        } else {
            Map<String, String> info = new HashMap<>();
            info.put("openid", openId);
            info.put("unionid", "u-" + openId);
            info.put("accesstoken", "t-" + openId + "-" + System.currentTimeMillis());
            info.put("nickname", "User " + openId.substring(Math.max(0, openId.length() - 4)));
            info.put("headimgurl", "");
            info.put("sex", "1");
            info.put("country", "");
            info.put("province", "");
            info.put("city", "");
            result = new SocialResult(1, "", info);
        }
        SocialResult answer = result;
        main.post(() -> callback.onResult(answer));
    }

    /** Whether the SDK has a social agent for the platform: this stand-in has WeChat's. */
    public boolean isSupportSocialAgent(int platform) {
        return platform > 0 && platform < PLATFORM_PACKAGES.length;
    }

    /** Shares what the map describes ("platform", "shareTo", ...); the stand-in logs it. */
    public void share(Map<String, String> params) {
        Log.i(TAG, "share " + params + ": success");
    }

    private static String deviceId() {
        Application app = AppMod.INSTANCE.getApp();
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? app.getPackageName() : id;
    }
}
