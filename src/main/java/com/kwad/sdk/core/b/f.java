/*
 * Builds a signing string from a key, a parameter map and common JSON parameters, passes it to a
 * signature generator, and stores the result in the caller's map under "Ks-Sig1". Map entries
 * become sorted key=value pairs, skipping empty keys and keys starting with two underscores.
 */
package com.kwad.sdk.core.b;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.KsAdSDKImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.SignatureGenerator;

public final class f {

    /**
     * Returns an empty string when the SDK has no context or the generator yields null, so callers
     * never receive null.
     */
    public static String a(String key) {
        Context context = KsAdSDKImpl.get().getContext();
        if (context == null) {
            return "";
        }
        String value = SignatureGenerator.generate(context, key);
        return value != null ? value : "";
    }

    public static List<String> a(Map<String, String> params) {
        List<String> paramsList = new ArrayList<>(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String paramKey = entry.getKey();
            if (b(paramKey)) {
                continue;
            }
            // Null values become empty strings, so {b=null, a=1} gives ["a=1", "b="] once the
            // whole strings are sorted.
            paramsList.add(paramKey + "=" + c(entry.getValue()));
        }
        try {
            Collections.sort(paramsList);
        } catch (Exception e) {
            com.kwad.sdk.core.d.a.a(e);
        }
        return paramsList;
    }

    public static void a(String key, Map<String, String> params, JSONObject commonParams) {
        // The string is built from a new empty map, so it reduces to key + "&&" + commonParams;
        // entries already in params do not take part in it.
        params.put("Ks-Sig1", a(b(key, new HashMap<>(), commonParams)));
    }

    public static String b(String key, Map<String, String> params, JSONObject commonParams) {
        // Example: key "k", params {a=1} and an empty JSON object give "k&a=1&{}".
        return key + "&" +
                TextUtils.join("&", a(params)) +
                "&" +
                commonParams.toString();
    }

    public static boolean b(String key) {
        return TextUtils.isEmpty(key) || key.startsWith("__");
    }

    public static String c(String value) {
        return value == null ? "" : value;
    }
}
