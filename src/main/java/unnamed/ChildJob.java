/*
 * Extends Job with one extra method, parentCancelled, which receives the parent Job. Its
 * DefaultImpls holder has static methods that each forward unchanged to Job.DefaultImpls. A Java
 * class that implements ChildJob can delegate its context operations and cancel to these helpers
 * and get exactly Job's behaviour.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Job that is notified when its parent job gets cancelled.
 */
@InternalCoroutinesApi
@kotlin.Deprecated(
        level = DeprecationLevel.ERROR,
        message = "This is internal API and may be removed in the future releases"
)
public interface ChildJob extends Job {
   @InternalCoroutinesApi
   public void parentCancelled(@NotNull Job parentJob);

   public static final class DefaultImpls {
      @kotlin.Deprecated(
              level = DeprecationLevel.HIDDEN,
              message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
      )
      public static void cancel(ChildJob $this) {
         Job.DefaultImpls.cancel($this);
      }

      /**
       * Folds this job, as a context element, into initial with operation, exactly as
       * Job.DefaultImpls does.
       */
      public static <R> R fold(@NotNull ChildJob $this, R initial, @NotNull BinaryLambda<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
         return Job.DefaultImpls.fold($this, initial, operation);
      }

      @Nullable
      public static <E extends CoroutineContext.Element> E get(@NotNull ChildJob $this, @NotNull CoroutineContext.Key<E> key) {
         // Looks up key through Job.DefaultImpls and returns null when the context has no matching
         // element.
         return Job.DefaultImpls.get($this, key);
      }

      @NotNull
      public static CoroutineContext minusKey(@NotNull ChildJob $this, @NotNull CoroutineContext.Key<?> key) {
         // Removes key from this job's context through Job.DefaultImpls.
         return Job.DefaultImpls.minusKey($this, key);
      }

      @NotNull
      public static CoroutineContext plus(@NotNull ChildJob $this, @NotNull CoroutineContext context) {
         // Combines this job with another context through Job.DefaultImpls.
         return Job.DefaultImpls.plus($this, context);
      }

      @NotNull
      @kotlin.Deprecated(
              level = DeprecationLevel.ERROR,
              message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
      )
      public static Job plus(@NotNull ChildJob $this, @NotNull Job other) {
         // This still forwards to Job.DefaultImpls, even though the annotation turns any Kotlin
         // call into an error.
         return Job.DefaultImpls.plus($this, other);
      }
   }
}
