/*
 * Builds lazy iterators and sequences from a suspending block that yields values through a
 * SequenceScope. iterator creates a SequenceBuilderIterator and hands it a coroutine made from the
 * block. The block therefore runs only as the iterator is advanced and pauses at each yield.
 * sequence wraps that factory, so each call to iterator() starts a new coroutine and runs the
 * block again from the beginning. iteratorBuilder and sequenceBuilder are deprecated at ERROR
 * level; they forward to these functions, and Kotlin callers are pointed to iterator and sequence
 * instead.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;
import kotlin.ReplaceWith;
import kotlin.BuilderInference;
import java.util.Iterator;

import kotlin.DeprecationLevel;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class SequenceBuilderKt {

   public static final int STATE_0 = 0;
   public static final int STATE_1 = 1;
   public static final int STATE_2 = 2;
   public static final int STATE_3 = 3;
   public static final int STATE_4 = 4;
   public static final int STATE_5 = 5;

   @kotlin.Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Use 'iterator { }' function instead.",
      replaceWith = @ReplaceWith(
         expression = "iterator(builderAction)",
         imports = {}
      )
   )
   @SinceKotlin(
         version = "1.3"
   )
   @MethodMarker2
   public static final <T> Iterator<T> iteratorBuilder(@BuilderInference Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return iterator(block);
   }

   @kotlin.Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Use 'sequence { }' function instead.",
      replaceWith = @ReplaceWith(
         expression = "sequence(builderAction)",
         imports = {}
      )
   )
   @SinceKotlin(
         version = "1.3"
   )
   @MethodMarker2
   public static final <T> Sequence<T> sequenceBuilder(@BuilderInference final Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return new Sequence<T>() {
         @Override
         @NonNull
         public Iterator<T> iterator() {
            return SequenceBuilderKt.iterator(block);
         }
      };
   }

   /**
    * Empty method that only carries the deprecation annotation for the old SequenceBuilder type
    * name.
    */
   @kotlin.Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Use SequenceScope class instead.",
      replaceWith = @ReplaceWith(
         expression = "SequenceScope<T>",
         imports = {}
      )
   )
   public static void SequenceBuilder$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NonNull
   public static final <T> Iterator<T> iterator(@NonNull @BuilderInference Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
      // the iterator acts both as the coroutine's receiver scope and as its completion
      iterator.setNextStep(IntrinsicsKt.createCoroutineUnintercepted(block, iterator, iterator));
      return iterator;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NonNull
   public static final <T> Sequence<T> sequence(@NonNull @BuilderInference final Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // Every iteration gets a new iterator and coroutine, so the sequence can be walked more than
      // once. Side effects in the block repeat on each walk.
      return new Sequence<T>() {
         @Override
         @NonNull
         public Iterator<T> iterator() {
            return SequenceBuilderKt.iterator(block);
         }
      };
   }

}
