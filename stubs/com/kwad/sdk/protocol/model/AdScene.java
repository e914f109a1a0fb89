// Stand-in for com.kwad.sdk.protocol.model.AdScene of the Kuaishou content SDK (an AAR no registry
// serves): the position a content page is asked for.
package com.kwad.sdk.protocol.model;

public class AdScene {
    public long posId;

    public AdScene(long posId) {
        this.posId = posId;
    }
}
