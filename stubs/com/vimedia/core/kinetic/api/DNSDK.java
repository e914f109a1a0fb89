// Stands in for com.vimedia.core.kinetic.api.DNSDK of the vimedia DNSDK core (the maker's SDK,
// served by no registry): the three start-up calls PlatformManager makes. It keeps the
// application and the config it is given, and init starts the first load of the SDK's configs
// (CoreManager).
package com.vimedia.core.kinetic.api;

import android.app.Application;
import android.content.Context;

public class DNSDK {

    private static Application application;
    private static DNConfig config;

    public static void applicationAttachBaseContext(Application app, Context base) {
        application = app;
    }

    public static void applicationOnCreate(Application app) {
        application = app;
    }

    public static void init(Context context, DNConfig dnConfig) {
        config = dnConfig;
        CoreManager.getInstance().start(context);
    }
}
