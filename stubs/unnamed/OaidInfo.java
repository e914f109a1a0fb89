package unnamed;

/**
 * Stand-in for the OAID SDK's provider type (an OAID SDK the tree wraps, served by no registry), as
 * unnamed.DeviceInfoProvider and unnamed.OaidHelper use it: the device's OAID and whether getting
 * it succeeded.
 */
public interface OaidInfo {
    void requestOaid(OaidCallback callback);

    boolean isLimited();

    String getOaid();

    boolean isSuccessful();

    void refresh();
}
