/*
 * Stateless RxJava mapping function that pulls the content fragment out of a
 * ContentFragmentProvider; the shared INSTANCE is used in PagerTabProvider's pipeline.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Function;

public final class FragmentMapper<T, R> implements Function<ContentFragmentProvider, Fragment> {
    public static final FragmentMapper INSTANCE = new FragmentMapper();

    public FragmentMapper() {
    }

    @Override
    public final Fragment apply(ContentFragmentProvider contentFragmentProvider) {
        return contentFragmentProvider.getContentFragment();
    }
}
