/*
 * Contract for attaching click, long-click, child-click and grid span-size listeners to a list
 * adapter; every setter accepts null.
 */
package unnamed;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import androidx.annotation.Nullable;

public interface ListenerSetter {

    void setGridSpanSizeLookup(@Nullable GridSpanSizeLookup listener);

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

    /**
     * OnItemClickListener comes from this package, while the other listener types are imported
     * from the adapter library.
     */
    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);
}
