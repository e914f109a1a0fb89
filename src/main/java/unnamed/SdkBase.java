package unnamed;

/**
 * The common base of the SDKs the app is given at start-up (CoreSdk extends it).
 */
public interface SdkBase {
}
