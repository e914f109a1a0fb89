package unnamed;

/**
 * The core SDK's "mm" config (CoreSdk.getMmConfig).
 */
public interface ConfigSource {
}
