// Stand-in for com.baidu.mobads.nativecpu.IBasicCPUData of the Baidu mobads content ("CPU") SDK
// (an AAR no registry serves): one content item, which is told when its view is shown.
package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    void onImpression(View view);

    String getType();

    String getTitle();

    String getAuthor();

    String getUpdateTime();

    List<String> getImageUrls();
}
