// Stand-in for com.kwad.sdk.KsAdSDK of the Kuaishou content SDK (an AAR no registry serves): init
// succeeds when an app id is given; until then there is no ad manager. The manager's content pages
// are plain empty pages (the SDK's videos come from Kuaishou's servers, not reached here).
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.export.i.IAdRequestManager;
import com.kwad.sdk.export.i.KsContentPage;
import com.kwad.sdk.protocol.model.AdScene;

public final class KsAdSDK {
    private static volatile IAdRequestManager adManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        if (context == null || config.appId == null || config.appId.isEmpty()) {
            return false;
        }
        adManager = new AdManager();
        return true;
    }

    public static IAdRequestManager getAdManager() {
        return adManager;
    }

    static final class AdManager implements IAdRequestManager {
        /** A position id that is not positive names no content page. */
        @Override
        public KsContentPage loadContentPage(AdScene scene) {
            return scene.posId > 0 ? new KsContentPage(scene) : null;
        }
    }
}
