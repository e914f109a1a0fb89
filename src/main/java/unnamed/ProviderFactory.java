/*
 * Dagger factory for ProviderImpl, which has no dependencies; one shared factory is kept in
 * InstanceHolder, and each get() builds a new ProviderImpl.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<ProviderImpl> {
  @Override
  public ProviderImpl get() {
    return newInstance();
  }

  public static ProviderFactory create() {
    return ProviderFactory.InstanceHolder.getInstance();
  }

  public static ProviderImpl newInstance() {
    return new ProviderImpl();
  }

  public static final class InstanceHolder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public static ProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
