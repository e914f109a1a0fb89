package unnamed;

/**
 * Reads the status code the core SDK reports for a config load (see CfgStatusChecker).
 */
public interface CfgStateChecker {
    boolean isCfgNotExpires(int value);

    boolean isCfgTasking(int value);

    boolean isCfgSuccess(int value);

    boolean isCfgError(int value);
}
