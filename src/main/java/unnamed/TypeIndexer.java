/*
 * Maps a list position and its item to the delegate class that renders it.
 */
package unnamed;

import com.drakeet.multitype.ItemViewDelegate;
import org.jetbrains.annotations.NotNull;

/**
 * 按位置和数据返回对应的条目类型
 */
public interface TypeIndexer<T> {
    @NotNull
    Class<? extends ItemViewDelegate<T, ?>> index(int position, T data);
}
