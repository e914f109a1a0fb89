// Stand-in for com.kwad.sdk.export.i.IAdRequestManager of the Kuaishou content SDK (an AAR no
// registry serves): the content page request unnamed.ContentPageViewModel makes.
package com.kwad.sdk.export.i;

import com.kwad.sdk.protocol.model.AdScene;

public interface IAdRequestManager {
    KsContentPage loadContentPage(AdScene scene);
}
