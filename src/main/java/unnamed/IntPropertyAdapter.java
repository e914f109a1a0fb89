/*
 * Property over int values whose subclasses implement setValue with a primitive int. optimize
 * swaps in a platform IntProperty when the SDK check passes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.IntProperty;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntPropertyAdapter<T> extends Property<T, Integer> {
    public IntPropertyAdapter() { super(Integer.class, null); }
    public abstract void setValue(@NonNull T object, int value);
    @SuppressLint("NewApi")
    @NonNull
    public Property<T, Integer> optimize() {
        // Above JELLY_BEAN_MR2, the returned IntProperty forwards both setValue and get to this
        // adapter, so subclass behaviour is unchanged. Otherwise the adapter itself is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new IntProperty<T>(null) {
                @Override
                public void setValue(@NonNull T object, int value) {
                    IntPropertyAdapter.this.setValue(object, value);
                }

                @NonNull
                @Override
                public Integer get(@NonNull T object) {
                    return IntPropertyAdapter.this.get(object);
                }
            };
        }
        return this;
    }

    @Override
    public final void set(@NonNull T object, @NonNull Integer value) {
        // Unboxes and forwards; a null Integer throws NullPointerException during unboxing.
        setValue(object, value);
    }

    @NonNull
    @Override
    public Integer get(T object) { return 0; }
}
