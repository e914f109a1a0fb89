package unnamed;

/**
 * Stand-in for the OAID SDK's provider of a device that has none (an OAID SDK the tree wraps,
 * served by no registry): no OAID, not successful.
 */
public final class DefaultOaidInfo implements OaidInfo {

    @Override
    public void requestOaid(OaidCallback callback) {
        if (callback != null) {
            callback.onResult(false, this);
        }
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public boolean isSuccessful() {
        return false;
    }

    @Override
    public void refresh() {
    }
}
