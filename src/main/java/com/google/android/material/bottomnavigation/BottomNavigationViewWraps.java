/*
 * Strips every child view from a bottom navigation view's menu, clearing each child's overlay and
 * the menu's own overlay first, then drops any pending disappearing children and logs the child
 * count left.
 */
package com.google.android.material.bottomnavigation;

import android.view.View;
import com.dn.vi.app.cm.log.VLog;


public final class BottomNavigationViewWraps {

    public static void cleanMenuView(BottomNavigationView bottomNavigationView) {
        {
            int childCount = bottomNavigationView.menuView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = bottomNavigationView.menuView.getChildAt(i);
                v.getOverlay().clear();
            }
            // Overlays are cleared before removeAllViews because once removed, the children can no
            // longer be reached through getChildAt.
            bottomNavigationView.menuView.getOverlay().clear();
            bottomNavigationView.menuView.removeAllViews();
            bottomNavigationView.menuView.clearDisappearingChildren();
            VLog.d("##### recreate " + String.valueOf(bottomNavigationView.menuView.getChildCount()));
        }
    }
}
