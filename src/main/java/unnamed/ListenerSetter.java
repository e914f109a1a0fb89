package unnamed;

import androidx.annotation.Nullable;

/**
 * Each setter accepts null as well as a listener.
 */
public interface ListenerSetter {

    void setGridSpanSizeLookup(@Nullable GridSpanSizeLookup listener);

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);
}
