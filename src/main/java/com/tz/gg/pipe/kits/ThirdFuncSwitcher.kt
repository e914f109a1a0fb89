package com.tz.gg.pipe.kits

/**
 * Which third-party functions an app turns on (its app delegate hands one out as a
 * unnamed.ThirdFuncAppDelegate); each is on unless the app turns it off.
 */
class ThirdFuncSwitcher(
    var analyseUmeng: Boolean = true,
    var analyseToutiao: Boolean = true
)
