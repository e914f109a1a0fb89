/*
 * Turns an agent peek into the agent name it selects, as one step of findRx.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class PeekAgentMapper<T, R> implements Function<PeekableAgent<String>, String> {
    public static final PeekAgentMapper INSTANCE = new PeekAgentMapper();

    @Override
    public final String apply(PeekableAgent<String> it) {
        return it.peek();
    }
}
