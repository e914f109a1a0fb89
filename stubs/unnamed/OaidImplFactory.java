package unnamed;

/**
 * Stand-in for the OAID SDK's holder of its one OaidHelper (an OAID SDK the tree wraps, served by
 * no registry).
 */
public final class OaidImplFactory {
    private static final OaidHelper INSTANCE = new OaidHelper((byte) 0);

    private OaidImplFactory() {
    }

    public static OaidHelper getInstance() {
        return INSTANCE;
    }
}
