/*
 * Starts StandInServer once for the class and points AppMod at the Robolectric application before
 * each test. The first test inits AppProxy with a core SDK answering app "1000" and channel
 * "opyy". It waits until OnlineConfig holds the fetched data, checks fields read from the answer,
 * then round-trips the data through JsonUtils as cached text. The other two tests check PlatApis'
 * signed query and that ResponseUnwrapper turns a non-200 answer into ApiResponseException.
 */
package com.tz.gg.appproxy.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.dn.vi.app.base.app.AppMod;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import server.StandInServer;
import unnamed.OnlineConfigResponse;
import unnamed.JsonUtils;
import unnamed.OnlineConfigData;

/**
 * The online config: AppProxy's init asks the stand-in server (appCfg/v18) with the signed app
 * parameters, and the answer is read through OnlineConfig. Also the rules it rests on: the signed
 * query and the refusal of a non-200 answer.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** As the app start does, before AppProxy is inited: the key-value store reads AppMod.app. */
    @Before
    public void setApp() {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
    }

    /** The app identity the core SDK gives; the server holds a config for app "1000". */

    @Test
    public void initFetchesTheConfigFromTheServer() throws Exception {
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), TestCoreSdk.withChannel("opyy"));
        assertTrue(AppProxy.INSTANCE.isInited());

        // The loop waits up to 10 s, until liveConf holds the very object getOlData returns, i.e.
        // the last fetch has been both stored and posted.
        long until = System.currentTimeMillis() + 10_000;
        // App's start fetches it too: wait until the last fetch is both held and posted
        while ((OnlineConfig.INSTANCE.getLiveConf().getValue() == null
                || OnlineConfig.INSTANCE.getLiveConf().getValue() != OnlineConfig.INSTANCE.getOlData())
                && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            // The sleep gives the fetch time off the main thread; idling the looper delivers the
            // LiveData post.
            ShadowLooper.idleMainLooper();
        }
        OnlineConfigData data = OnlineConfig.INSTANCE.getOlData();
        assertNotNull("no online config from " + AppProxy.INSTANCE.getBaseUrl(), data);
        assertTrue(data.getAvailable());
        // A false localCache marks the data as fetched from the server, not read from the cache.
        assertFalse(data.getLocalCache());
        assertTrue(data.getPublicCtl().isLotteryOpen());
        assertTrue(data.getPublicCtl().isLotteryCardOpen());
        assertFalse(data.getPublicCtl().isWallpaperOpen());
        assertEquals("2", data.getPublicCtl().getAgreementStyle());
        assertTrue(data.getLockCtl().isUnlockEnable());
        assertEquals("4", data.getTabCtl().getTab4().getType());
        assertEquals("手机垃圾过多，清理一下", data.getWinMsgs().get(0).getText1());
        assertEquals("", data.getWinMsgs().get(0).getIcon1Uri());
        // get returns a key's raw value as text, here a JSON array as a string; an unknown key
        // gives null.
        assertEquals("[\"huawei\",\"vivo\"]", OnlineConfig.INSTANCE.get("tools_channel"));
        assertNull(OnlineConfig.INSTANCE.get("no_such_key"));
        assertEquals(data, OnlineConfig.INSTANCE.getLiveConf().getValue());

        // the cached text keeps every key and the accepted flag, and not the cache mark
        data.setLocalCache(true);
        // Worked through: localCache set to true, written by toJson and read back by toObject,
        // comes back false, while available and the raw keys survive.
        OnlineConfigData cached = JsonUtils.INSTANCE.toObject(JsonUtils.INSTANCE.toJson(data), OnlineConfigData.class);
        assertTrue(cached.getAvailable());
        assertFalse(cached.getLocalCache());
        assertEquals("[\"huawei\",\"vivo\"]", cached.getRaw().get("tools_channel").getAsString());
        assertEquals("w1", cached.getWinMsgs().get(0).getId());
        // Put back so the shared OnlineConfig data is left as fetched.
        data.setLocalCache(false);
    }

    @Test
    public void signedQueryLeavesEmptyValuesAndDebugOutOfTheSign() throws Exception {
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), TestCoreSdk.withChannel("opyy"));
        List<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair<>("b", "2"));
        params.add(new Pair<>("isDebug", "1"));
        params.add(new Pair<>("a", "1"));
        params.add(new Pair<>("c", ""));
        // The parameters are given out of order and include an empty value and the debug flag.
        String encoded = PlatApis.INSTANCE.getSignedQueryString(params);

        String query = new String(Base64.decode(encoded, Base64.URL_SAFE), StandardCharsets.UTF_8);
        // The sign's input: keys sorted, the empty "c" and "isDebug" dropped, then "key=" and the
        // app key k-1000 appended, giving "a=1&b=2&key=k-1000"; its MD5 is written as 32 lowercase
        // hex digits, zero-padded.
        byte[] md5 = MessageDigest.getInstance("MD5").digest("a=1&b=2&key=k-1000".getBytes(StandardCharsets.UTF_8));
        String sign = String.format("%032x", new BigInteger(1, md5));
        // The query itself keeps every parameter, sorted, with sign last, and the whole is
        // URL-safe Base64.
        assertEquals("a=1&b=2&c=&isDebug=1&sign=" + sign, query);
    }

    @Test
    public void anAnswerOtherThan200IsRefused() {
        OnlineConfigResponse<OnlineConfigData> resp = new OnlineConfigResponse<>();
        resp.setCode(404);
        resp.setMsg("no config for app 9");
        // apply throws for code 404 and carries the code and message into the exception.
        ApiResponseException e = assertThrows(ApiResponseException.class, () -> ResponseUnwrapper.INSTANCE.apply(resp));
        assertEquals(404, e.getRespCode());
        assertEquals("no config for app 9", e.getRespMsg());
    }
}
