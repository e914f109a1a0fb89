/*
 * Collects doubles one at a time into an array sized at construction, then passes it to the
 * inherited spread logic to build the final array; getSize reports an array's length to that
 * logic.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DoubleArrayList extends SpreadBuilder<double[]> {
    public final double[] values;

    public DoubleArrayList(int i) {
        super(i);
        this.values = new double[i];
    }

    /**
     * The count is advanced before the write, and there is no capacity check, so adding past the
     * constructor's size throws ArrayIndexOutOfBoundsException.
     */
    public final void add(double d) {
        double[] dArr = this.values;
        int size = getCount();
        setCount(size + 1);
        dArr[size] = d;
    }

    @Override
    public int getSize(@NotNull double[] components) {
        Intrinsics.checkNotNullParameter(components, "$this$getSize");
        return components.length;
    }

    @NotNull
    public final double[] toArray() {
        return spreadInto(this.values, new double[getTotalSize()]);
    }
}
