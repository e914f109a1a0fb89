/*
 * Weak reference that records its referent's hash at construction, so the hash survives after the
 * referent is collected; a null referent hashes to 0.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import org.jetbrains.annotations.Nullable;

public final class WeakKeyReference<T> extends WeakReference<T>
{
    @FieldMarker
    public final int hash;

    public WeakKeyReference(T object, @Nullable ReferenceQueue<T> objectReferenceQueue)
    {
        super(object, objectReferenceQueue);
        hash = object != null ? object.hashCode() : 0;
    }
}
