package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Ordered registry whose entries are addressed by index or class.
 */
public interface TypeRegistry {
  public int getSize();

  public <T> void register(@NotNull oe<T> client);

  public boolean unregister(@NotNull Class<?> clientType);

  public int firstIndexOf(@NotNull Class<?> clientType);

  @NotNull
  public <T> oe<T> getType(int index);
}
