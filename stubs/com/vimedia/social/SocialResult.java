// Stands in for com.vimedia.social.SocialResult of the maker's social SDK (served by no registry):
// the result code (1 is success), the reason of a failure and the account details WXManager reads.
package com.vimedia.social;

import java.util.HashMap;
import java.util.Map;

public final class SocialResult {

    public final int retCode;
    public final String reason;
    private final Map<String, String> values;

    public SocialResult(int retCode, String reason, Map<String, String> values) {
        this.retCode = retCode;
        this.reason = reason;
        this.values = new HashMap<>(values);
    }

    /** Copies the details into the given map. */
    public void getHashMap(Map<String, String> out) {
        out.putAll(values);
    }

    @Override
    public String toString() {
        return "SocialResult(" + retCode + ", " + reason + ")";
    }
}
