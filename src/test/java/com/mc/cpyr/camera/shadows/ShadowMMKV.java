/*
 * Answers MMKV's native calls from in-memory maps. Each MMKV ID gets a map in tables on first use,
 * and the handle returned is that map's position plus one; MMKV's Java side then passes the handle
 * into every encode and decode call. Values are held boxed as written, nulls remove string and
 * array keys, and arrays are copied in and out. reset empties both collections, so each test
 * starts with no IDs.
 */
package com.mc.cpyr.camera.shadows;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for MMKV's native library (libmmkv.so), which does not load on the JVM: MMKV's own
 * Java code runs, and its JNI calls are answered here from one in-memory table per MMKV ID.
 * Registered for every Robolectric test in src/test/resources/robolectric.properties.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    /**
     * Index i holds the table for handle i + 1. Only reset removes tables, so a handle stays valid
     * within a test.
     */
    private static final List<Map<String, Object>> tables = new ArrayList<>();
    /**
     * Maps an MMKV ID to its handle. The default instance is filed under the ID DefaultMMKV, so
     * getMMKVWithID with that ID reaches the same table.
     */
    private static final Map<String, Long> handles = new HashMap<>();

    /**
     * Robolectric runs this between tests. Both collections are cleared together because a handle
     * kept without its table would index a missing or wrong map.
     */
    @Resetter
    public static void reset() {
        tables.clear();
        handles.clear();
    }

    /**
     * Creates a table the first time an ID is seen. For example, DefaultMMKV first gives 1, then
     * ID a gives 2, and DefaultMMKV again gives 1.
     */
    private static long handleFor(String id) {
        Long handle = handles.get(id);
        if (handle == null) {
            tables.add(new LinkedHashMap<>());
            handle = (long) tables.size();
            handles.put(id, handle);
        }
        return handle;
    }

    private static Map<String, Object> table(long handle) {
        // A handle not issued since the last reset, such as 0, throws IndexOutOfBoundsException.
        return tables.get((int) handle - 1);
    }

    private static boolean put(long handle, String key, Object value) {
        table(handle).put(key, value);
        return true;
    }

    /**
     * A null from the map counts as absent. The cast is unchecked, so a key must be read with the
     * type it was written with: a key stored by encodeInt and read by decodeLong throws
     * ClassCastException where the result is unboxed.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = table(handle).get(key);
        return value == null ? defaultValue : (T) value;
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        // No native code runs. The directory is written into MMKV's static rootDir field and
        // returned; cacheDir, loader and logLevel are ignored.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleFor("DefaultMMKV");
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        // mode, cryptKey and rootPath are ignored, as is size below, so instances opened with
        // different settings but one ID share one table.
        return handleFor(mmapID);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String mmapID, int size, int mode, String cryptKey) {
        return handleFor(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    /**
     * These settings calls and sync below do nothing, since there are no files, logs or change
     * notifications to manage here.
     */
    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {
    }

    @Implementation
    protected static void setWantsContentChangeNotify(boolean needsNotify) {
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        // Every put reports success. The value is stored boxed, here as a Boolean read back by
        // decodeBool.
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // Null removes the key, so a later decodeString returns the default and containsKey
        // returns false.
        if (value == null) {
            table(handle).remove(key);
            return true;
        }
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        if (value == null) {
            table(handle).remove(key);
            return true;
        }
        // A copy is stored, so changes the caller makes to its array afterwards do not reach the
        // table.
        return put(handle, key, value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        // There is no default parameter, so an absent key gives null. The returned copy keeps
        // callers from editing the stored array.
        String[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        if (value == null) {
            table(handle).remove(key);
            return true;
        }
        return put(handle, key, value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return table(handle).containsKey(key);
    }

    @Implementation
    protected long count(long handle) {
        // Counts the keys of this one table only, across all value types.
        return table(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        table(handle).remove(key);
    }

    @Implementation
    protected void sync(boolean sync) {
    }
}
