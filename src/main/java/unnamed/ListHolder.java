/*
 * Wraps a ListData as an ActiveListSource that always reports itself as inactive.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 列表持有者
 */
public final class ListHolder implements ActiveListSource {
    @NotNull
    public final ListData list;

    public ListHolder(@NotNull ListData list) {
        this.list = list;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @NotNull
    @Override
    public ListData getList() {
        return list;
    }

    @NotNull
    @Override
    public String toString() {
        // When DebugConfig.getDEBUG() is true, the text comes from the list's getString("New");
        // otherwise it is Object's default class-and-hash text.
        return DebugConfig.getDEBUG() ? getList().getString("New") : super.toString();
    }
}
