// Stand-in for com.bytedance.sdk.dp.IDPWidget of the ByteDance content ("DP") SDK (an AAR no
// registry serves): a content page the SDK makes.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();

    void destroy();
}
