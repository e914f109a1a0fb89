package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [ReplayableFlow] that values can also be emitted to.
 */
public interface MutableSharedFlow<T> extends ReplayableFlow<T>, FlowEmitter<T> {

	/**
	 * Emits without suspending, and returns false when the value could not be emitted that way.
	 */
	public boolean tryEmit(T value);

	/**
	 * Current subscription count of this flow.
	 */
	@NotNull
	public ValueHolder<Integer> getSubscriptionCount();

	/**
	 * Resets the replay cache of this [MutableSharedFlow].
	 */
	@ExperimentalStdlibApi
	public void resetReplayCache();

	/**
	 * Emits a [value] to this shared flow.
	 */
	@Override
	@Nullable
	public Object emit(T p0, @NotNull Continuation<? super Unit> p1);
}
