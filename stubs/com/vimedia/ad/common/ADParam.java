// Stands in for com.vimedia.ad.common.ADParam of the maker's vimedia ad SDK (served by no
// registry): one ad request's platform, position name and status.
package com.vimedia.ad.common;

public class ADParam {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOAD_SUCCESS = 1;
    public static final int STATUS_OPENED = 2;
    public static final int STATUS_CLOSED = 3;

    private final String platformName;
    private String positionName;
    private int status = STATUS_NONE;

    public ADParam(String platformName, String positionName) {
        this.platformName = platformName;
        this.positionName = positionName;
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
        status = STATUS_CLOSED;
    }
}
