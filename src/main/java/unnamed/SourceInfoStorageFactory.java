/*
 * Static factories for SourceInfoStorage: one is built from a Context, the other is an empty
 * implementation that needs none. Each call returns a new instance.
 */
package unnamed;

import android.content.Context;

public class SourceInfoStorageFactory {
    public static SourceInfoStorage newSourceInfoStorage(Context context) {
        return new ContextSourceInfoStorage(context);
    }

    public static SourceInfoStorage newEmptySourceInfoStorage() {
        return new EmptySourceInfoStorage();
    }
}
