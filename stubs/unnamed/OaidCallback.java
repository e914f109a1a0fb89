package unnamed;

/**
 * Stand-in for the OAID SDK's result callback (an OAID SDK the tree wraps, served by no registry):
 * whether getting the OAID succeeded, and the provider that holds it.
 */
public interface OaidCallback {
    void onResult(boolean isSuccess, OaidInfo info);
}
