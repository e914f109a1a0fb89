// Stands in for com.vimedia.core.kinetic.api.DNReport of the vimedia DNSDK core (the maker's SDK,
// served by no registry): the event reports unnamed.DnEventReporter sends. The stand-in has no
// analytics server; each report is written to the log under the tag "DNReport".
package com.vimedia.core.kinetic.api;

import android.util.Log;

import java.util.Map;

public class DNReport {

    private static final String TAG = "DNReport";

    public static void reportEvent(String event) {
        Log.i(TAG, event);
    }

    public static void reportEvent(String event, String label) {
        Log.i(TAG, event + " " + label);
    }

    public static void reportEvent(String event, Map<String, String> map) {
        Log.i(TAG, event + " " + map);
    }
}
