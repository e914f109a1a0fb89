/*
 * Collects single boolean values and whole boolean arrays in call order, then flattens them into
 * one boolean array through SpreadBuilder.spreadInto.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BooleanSpreadBuilder
extends SpreadBuilder<boolean[]> {
    public final boolean[] values;

    /**
     * Writes the value at the slot given by the shared count and then advances count. The matching
     * elements slot stays null, so the base class treats that position as one single value.
     */
    public final void add(boolean value) {
        boolean[] values = this.values;
        int index = this.getCount();
        this.setCount(index + 1);
        values[index] = value;
    }

    @Override
    public int getSize(@NotNull boolean[] spreadArgument) {
        Intrinsics.checkNotNullParameter(spreadArgument, "$this$getSize");
        return spreadArgument.length;
    }

    @NotNull
    public final boolean[] toArray() {
        // The result is sized by getTotalSize: a null slot counts 1 and an array slot counts its
        // length.
        return this.spreadInto(this.values, new boolean[this.getTotalSize()]);
    }

    public BooleanSpreadBuilder(int size) {
        super(size);
        this.values = new boolean[size];
    }
}
