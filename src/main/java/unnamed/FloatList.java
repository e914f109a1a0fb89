/*
 * Builds one float array from single values added here and from arrays that the base class holds.
 * add fills a fixed-size buffer in order. toArray allocates the base class's total size and
 * spreads everything into it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FloatList extends SpreadBuilder<float[]> {

    public final float[] buffer;

    public FloatList(int size) {
        super(size);
        this.buffer = new float[size];
    }

    public final void add(float f) {
        float[] values = this.buffer;
        int count = getCount();
        // The count is raised before the store. More adds than the constructor's size would index
        // past the buffer.
        setCount(count + 1);
        values[count] = f;
    }

    @Override 
    public int getSize(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$getSize");
        return array.length;
    }

    @NotNull
    public final float[] toArray() {
        return spreadInto(this.buffer, new float[getTotalSize()]);
    }
}
