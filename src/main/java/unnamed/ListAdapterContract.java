package unnamed;

import java.util.List;

/**
 * The list operations shared by the app's list adapters (RecycleMutableAdapter for RecyclerView,
 * ListAdapter for AdapterView).
 */
public interface ListAdapterContract<T> {
    void refresh(List<T> data);

    void append(int position, T data);

    void append(List<? extends T> data);

    void append(T data);

    void appendAllAt(int position, List<? extends T> data);

    T remove(int position);

    T remove(T data);

    void removeAll();
}
