/*
 * Holds one shared AddFpServiceHolder, created when the class loads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static AddFpServiceHolder instance = new AddFpServiceHolder();

    public static AddFpServiceHolder getInstance() {
        return instance;
    }
}
