// Stands in for the container interface of the maker's vimedia ad SDK (served by no registry)
// that ADRender.show draws a non-native ad into: its context and adding or removing the ad view.
package com.vimedia.ad.common;

import android.content.Context;
import android.view.View;

public interface ADContainer {
    Context getContext();

    boolean addView(View view, String title);

    boolean removeView(View view, String title);
}
