/*
 * Receives the outcome of an ad operation as one non-null result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AdCallback {

    void callback(@NotNull AdResult adResult);
}
