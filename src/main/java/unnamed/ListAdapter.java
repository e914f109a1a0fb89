/*
 * Backs an Android list view with a nullable, caller-supplied List and keeps the view in step with
 * it: the add, insert, remove, clear and refresh methods change that list in place and then call
 * notifyDataSetChanged. The list is kept by reference, not copied, so changes made through the
 * adapter are seen by whoever passed it in, and the reverse. Reads treat a null list as empty and
 * an out-of-range index as no item. Subclasses still supply the views and item ids.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ListAdapter<T> extends BaseAdapter implements ListAdapterContract<T> {
    /**
     * When null, the mutators skip the list change but still call notifyDataSetChanged, and
     * getCount returns 0.
     */
    @Nullable
    public List<T> items;
    @NotNull
    public Context context;
    @NotNull
    public LayoutInflater inflater;

    public ListAdapter(@NotNull Context context, @Nullable List<T> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(context)");
        this.inflater = from;
        this.items = data;
    }

    @Override
    public void append(@NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        List<T> list2 = this.items;
        if (list2 != null) {
            list2.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void appendAllAt(int pos, @NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        List<T> list2 = this.items;
        if (list2 != null) {
            list2.addAll(pos, list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void append(int pos, T tData) {
        List<T> list = this.items;
        if (list != null) {
            list.add(pos, tData);
        }
        notifyDataSetChanged();
    }

    @NotNull
    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final void setInflater(@NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "<set-?>");
        this.inflater = layoutInflater;
    }

    @Override
    public void append(T tData) {
        List<T> list = this.items;
        if (list != null) {
            list.add(tData);
        }
        notifyDataSetChanged();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        List<T> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Nullable
    public final List<T> getData() {
        return this.items;
    }

    @Override
    @Nullable
    public T getItem(int index) {
        if (this.items != null) {
            List<T> list = this.items;
            if (list != null && index >= 0 && index < list.size()) {
                return list.get(index);
            }
        }
        return null;
    }

    /**
     * Scans positions in order using the subclass's getItemId and returns the first match, or -1
     * when no item has that id.
     */
    public final int getPositionById(long j) {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (getItemId(i) == j) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void refresh(@Nullable List<T> list) {
        List<T> list2;
        if (!Intrinsics.areEqual(this.items, list)) {
            List<T> list3 = this.items;
            if (!(list3 == null || (list2 = this.items) == null)) {
                list2.clear();
            }
            this.items = null;
            this.items = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public T remove(T tData) {
        List<T> list = this.items;
        if (list != null) {
            list.remove(tData);
        }
        notifyDataSetChanged();
        return tData;
    }

    @Override
    public void removeAll() {
        List<T> list = this.items;
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    @Nullable
    public T remove(int pos) {
        List<T> list = this.items;
        if (list != null && pos >= 0 && pos < list.size()) {
            T tData = list.get(pos);
            list.remove(pos);
            notifyDataSetChanged();
            return tData;
        }
        return null;
    }
}
