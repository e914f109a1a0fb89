// Stands in for com.vimedia.ad.common.ADParam of the maker's vimedia ad SDK (served by no
// registry): one ad request's platform, position name and status. Closing it (setStatusClosed, as
// a native ad's own close icon does) reports the close to the ad's listener, once.
package com.vimedia.ad.common;

public class ADParam {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOAD_SUCCESS = 1;
    public static final int STATUS_OPENED = 2;
    public static final int STATUS_CLOSED = 3;

    private final String platformName;
    private String positionName;
    private int status = STATUS_NONE;
    private final Runnable onClosed;

    public ADParam(String platformName, String positionName, Runnable onClosed) {
        this.platformName = platformName;
        this.positionName = positionName;
        this.onClosed = onClosed;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatusLoadSuccess() {
        status = STATUS_LOAD_SUCCESS;
    }

    public void setStatusOpened() {
        status = STATUS_OPENED;
    }

    public void setStatusClosed() {
        if (status == STATUS_CLOSED) return;
        status = STATUS_CLOSED;
        onClosed.run();
    }
}
