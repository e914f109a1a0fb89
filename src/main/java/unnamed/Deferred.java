package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlinx.coroutines.Job;
import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Deferred value: a [Job] with a result.
 */
public interface Deferred<T> extends Job {
	/**
	 * Awaits for completion of this value and resumes with the completed value or
	 * with the exception of this deferred.
	 */
	@Nullable
	public Object await(@NotNull Continuation<? super T> continuation);

	/**
	 * Clause for select expressions of [await].
	 */
	@NotNull
	public SelectRegistrar<T> getOnAwait();

	/**
	 * Returns the value this deferred was completed with.
	 */
	@ExperimentalStdlibApi
	public T getCompleted();

	/**
	 * Returns the completion exception of this deferred, or `null`.
	 */
	@ExperimentalStdlibApi
	@Nullable
	public Throwable getCompletionExceptionOrNull();

	/**
	 * Default implementations delegating to [Job].
	 */
	public static final class DeferredDelegates {

		/**
		 * Hidden, so new source can't call it. It stays only so that already compiled callers
		 * still link, as its message says.
		 */
		@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
		public static <T> void cancel(Deferred<? extends T> deferred) {
			Job.DefaultImpls.cancel(deferred);
		}

		/**
		 * These delegates let a Deferred act as a coroutine context element by passing straight to
		 * Job's default behaviour. A Deferred adds no context logic of its own.
		 */
		public static <T, R> R fold(@NotNull Deferred<? extends T> deferred, R initial, @NotNull BinaryLambda<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
			return Job.DefaultImpls.fold(deferred, initial, operation);
		}

		@Nullable
		public static <T, E extends CoroutineContext.Element> E get(@NotNull Deferred<? extends T> deferred, @NotNull CoroutineContext.Key<E> key) {
			return Job.DefaultImpls.get(deferred, key);
		}

		@NotNull
		public static <T> CoroutineContext minusKey(@NotNull Deferred<? extends T> deferred, @NotNull CoroutineContext.Key<?> key) {
			return Job.DefaultImpls.minusKey(deferred, key);
		}

		@NotNull
		public static <T> CoroutineContext plus(@NotNull Deferred<? extends T> deferred, @NotNull CoroutineContext context) {
			return Job.DefaultImpls.plus(deferred, context);
		}

		/**
		 * Marked as an error so any use fails to compile. Adding two jobs keeps only the
		 * right-hand one.
		 */
		@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
		@NotNull
		public static <T> Job plus(@NotNull Deferred<? extends T> deferred, @NotNull Job other) {
			return Job.DefaultImpls.plus(deferred, other);
		}
	}
}
