/*
 * Registration surface for a select expression. onTimeout and each invoke overload pair a clause
 * kind with a suspending block. Where the clause yields a result, the block receives it along with
 * the continuation. The nested helper fills in a null parameter for clauses registered without
 * one.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public interface SelectBuilder<R> {
    @ExperimentalStdlibApi
    void onTimeout(long timeMillis, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);

    <P, Q> void invoke(@NotNull ParamSelectClause<? super P, ? extends Q> clause, P param, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    <P, Q> void invoke(@NotNull ParamSelectClause<? super P, ? extends Q> clause, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    <Q> void invoke(@NotNull SelectRegistrar<? extends Q> clause, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    /**
     * The block here takes only the continuation, with no clause result.
     */
    void invoke(@NotNull InternalAtomicSelectClause clause, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);

    /**
     * Registers a clause in this select expression with a null parameter.
     */
    final class SelectBuilderHelper {

        public static <R, P, Q> void invoke(@NotNull SelectBuilder<? super R> receiver,
                                            @NotNull ParamSelectClause<? super P, ? extends Q> clause,
                                            @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block) {
            // Forwards null as the P argument to the three-argument overload, so the clause and
            // block are registered unchanged.
            receiver.invoke(clause, null, block);
        }
    }
}
