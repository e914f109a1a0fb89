package unnamed;

import io.reactivex.rxjava3.core.Observable;

public final class BuilderImpl implements  RxCache.Builder {

    public final Function0 block;

    public BuilderImpl(Function0 block) {
        this.block = block;
    }

    @Override
    @NotNull
    public Observable build() {
        // If block returns something that is not an Observable, a ClassCastException is thrown
        // here.
        return (Observable) this.block.invoke();
    }
}
