package com.tz.gg.zz.nfs

/**
 * An ad row of the news list; [position] is the ad position it loads.
 */
class AdFeed(val position: String)
