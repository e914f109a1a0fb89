package com.tz.gg.pipe;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Where a render puts its ad view: the group it inflates against, and the add itself.
 */
public interface AdContainer {
    @Nullable
    ViewGroup getContainer();

    void addView(@NotNull View adView);
}
