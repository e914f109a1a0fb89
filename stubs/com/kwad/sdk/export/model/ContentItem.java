// Stand-in for com.kwad.sdk.export.model.ContentItem of the Kuaishou content SDK (an AAR no
// registry serves): the item a content page's callbacks are about.
package com.kwad.sdk.export.model;

public class ContentItem {
    public String id;

    public ContentItem(String id) {
        this.id = id;
    }
}
