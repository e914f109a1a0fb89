package unnamed;

/**
 * The core SDK's "xyx" config (CoreSdk.getXyxConfig).
 */
public interface XyxConfig {
}
