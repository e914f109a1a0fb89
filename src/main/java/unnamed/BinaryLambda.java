/*
 * Function type with two arguments, extending kotlin.Function, that returns R from invoke.
 */
package unnamed;

import kotlin.Function;

public interface BinaryLambda<P1, P2, R> extends Function<R> {
   R invoke(P1 first, P2 second);
}
