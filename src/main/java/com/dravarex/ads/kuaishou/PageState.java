package com.dravarex.ads.kuaishou;

/**
 * The page callbacks of a Kuaishou content page, one for each: entered, left, paused, resumed.
 */
public enum PageState {
    ENTER,
    LEAVE,
    PAUSE,
    RESUME
}
