// Stand-in for com.baidu.mobads.AppActivity of the Baidu mobads SDK (an AAR no registry serves):
// the SDK's landing-page activity, which may be allowed to show over the lock screen.
package com.baidu.mobads;

public class AppActivity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }

    public static boolean isLpShowWhenLocked() {
        return showWhenLocked;
    }
}
