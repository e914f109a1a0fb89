/*
 * Dagger factory for TabNewsFeedRepository. Each get() reads a category name from the provider and
 * builds a new repository through newInstance, which callers can also use directly with a plain
 * string.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedStringFactory implements Factory<TabNewsFeedRepository> {
    public final Provider<String> provider;

    public ProvidedStringFactory(Provider<String> provider) {
        this.provider = provider;
    }

    @Override
    public TabNewsFeedRepository get() {
        return newInstance(provider.get());
    }

    public static ProvidedStringFactory create(Provider<String> provider) {
        return new ProvidedStringFactory(provider);
    }

    public static TabNewsFeedRepository newInstance(String categoryName) {
        return new TabNewsFeedRepository(categoryName);
    }
}
