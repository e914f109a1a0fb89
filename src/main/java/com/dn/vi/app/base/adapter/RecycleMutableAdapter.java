package com.dn.vi.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import unnamed.ListAdapterContract;

/**
 * @param <T>      数据类型
 * @param <Holder> holder 类型
 * @ClassName RecycleMutableAdapter
 */
public abstract class RecycleMutableAdapter<Holder extends RecyclerView.ViewHolder, T>
        extends RecyclerView.Adapter<Holder>
        implements ListAdapterContract<T> {

    public
    Context context;

    public
    List<T> data;

    public
    LayoutInflater inflater;

    /**
     * The list is kept by reference, so later changes here act on the caller's list.
     */
    public RecycleMutableAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    public final boolean isEmpty() {
        if (this.getItemCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public final Context getContext() {
        return this.context;
    }


    public final List<T> getData() {
        return this.data;
    }


    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Out-of-range positions and a missing list give null, the same as a stored null element.
     */
    public final T getItem(int position) {
        return this.data != null
                ? position < 0 || this.data.size() <= position
                ? null
                : this.data.get(position)
                : null;
    }

    @Override
    public int getItemCount() {
        return this.data != null
                ? this.data.size()
                : 0;
    }

    @Override
    public void refresh(List<T> data) {
        // Lists compare by content, so a different list with equal elements is not adopted and
        // only the full redraw below runs.
        if (!Objects.equals(this.data, data)) {
            // The old list is emptied in place, so any other holder of that list sees it cleared.
            if (this.data != null) {
                this.data.clear();
            }

            this.data = null;
            this.data = data;
        }

        this.notifyDataSetChanged();
    }

    @Override
    public void append(int position, T data) {
        // The insert is notified even when no list holds the item.
        if (this.data != null) {
            this.data.add(position, data);
        }

        this.notifyItemInserted(position);
    }

    @Override
    public void append(List<? extends T> appences) {
        if (this.data != null) {
            // Example: 4 existing items plus 2 appended notifies positions 4 and 5.
            int oldSize = this.data.size();
            this.data.addAll(appences);
            this.notifyItemRangeInserted(oldSize, appences.size());
        } else {
            this.data = CollectionsKt.toMutableList(appences);
            this.notifyItemRangeInserted(0, this.data != null ? this.data.size() : 0);
        }
    }

    public final void append(int position, List<? extends T> appences) {
        if (this.data != null) {
            int oldSize = this.data.size();
            this.data.addAll(position, appences);
            this.notifyItemRangeInserted(position, appences.size());
        } else {
            // With no list the position is ignored and the items start at 0.
            this.data = CollectionsKt.toMutableList(appences);
            this.notifyItemRangeInserted(0, this.data != null ? this.data.size() : 0);
        }
    }

    @Override
    public void append(T data) {
        // With no list nothing is stored or notified, unlike the list overloads, which create one.
        if (this.data != null) {
            this.data.add(data);
            this.notifyItemInserted(this.data.size() - 1);
        }
    }

    @Override
    public void appendAllAt(int position, List<? extends T> data) {
        if (this.data != null) {
            int size = this.data.size();
            // positions past the end append to the tail
            if (position >= size) {
                position = size;
                this.data.addAll(data);
            } else {
                this.data.addAll(position, data);
            }

            this.notifyItemRangeInserted(position, data.size());
        } else {
            this.data = CollectionsKt.toMutableList(data);
            this.notifyItemRangeInserted(0, this.data != null ? this.data.size() : 0);
        }
    }


    @Override
    public T remove(int position) {
        if (this.data != null && position >= 0 && this.data.size() > position) {
            T t = this.data.get(position);
            this.data.remove(position);
            this.notifyItemRemoved(position);
            return t;
        } else {
            return null;
        }
    }

    @Override
    public T remove(T data) {
        if (this.data != null) {
            int index = this.data.indexOf(data);
            if (index >= 0) {
                this.data.remove(index);
                this.notifyItemRemoved(index);
            }
        }

        // The argument is returned whether or not it was found, and only its first equal match is
        // removed.
        return data;
    }

    @Override
    public void removeAll() {
        if (this.data != null) {
            this.data.clear();
        }

        this.notifyDataSetChanged();
    }
}
