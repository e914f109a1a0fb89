package unnamed;

/**
 * The core SDK's "mm" config (CoreSdk.getMmConfig): switches read by key, such as the audit flag
 * MmConfig reads.
 */
public interface ConfigSource extends ValueLookup {
}
