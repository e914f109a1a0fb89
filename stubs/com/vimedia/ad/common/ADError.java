// Stands in for com.vimedia.ad.common.ADError of the maker's vimedia ad SDK (served by no
// registry): the error a load or an open reports, with its code and message.
package com.vimedia.ad.common;

public class ADError extends Exception {
    private final int code;

    public ADError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
