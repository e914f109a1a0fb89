package com.dravarex.ads.kuaishou;

/**
 * The video callbacks of a Kuaishou content page, one for each: started, paused, resumed,
 * completed, failed.
 */
public enum VideoState {
    START,
    PAUSED,
    RESUME,
    COMPLETED,
    ERROR
}
