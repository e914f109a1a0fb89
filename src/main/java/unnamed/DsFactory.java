/*
 * A Dagger factory that builds a new NewsTabCallback on every get, using the string provider's
 * value at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DsFactory implements Factory<NewsTabCallback> {
  public final Provider<String> pProvider;

  public DsFactory(Provider<String> pProvider) {
    this.pProvider = pProvider;
  }

  @Override
  public NewsTabCallback get() {
    // Nothing is cached here; each call reads the provider again.
    return newInstance(pProvider.get());
  }

  public static DsFactory create(Provider<String> pProvider) {
    return new DsFactory(pProvider);
  }

  public static NewsTabCallback newInstance(String p) {
    return new NewsTabCallback(p);
  }
}
