/*
 * Contract for an indexed store of multitype Type entries that can be found by position or by
 * their class.
 */
package unnamed;

import com.drakeet.multitype.Type;
import org.jetbrains.annotations.NotNull;

public interface TypeRegistry {
  public int getSize();

  public <T> void register(@NotNull Type<T> client);

  public boolean unregister(@NotNull Class<?> clientType);

  public int firstIndexOf(@NotNull Class<?> clientType);

  @NotNull
  public <T> Type<T> getType(int index);
}
