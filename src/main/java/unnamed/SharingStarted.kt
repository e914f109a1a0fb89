package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedLazily
import kotlinx.coroutines.flow.StartedWhileSubscribed

/**
 * Turns the subscription count into [SharingCommand]s.
 *
 * @see StartedWhileSubscribed
 * @see StartedLazily
 * @see StartedEagerly
 * @see WhileSubscribed
 */
interface SharingStarted {

    /**
     * Determines the commands from the subscription count.
     */
    public fun command(subscriptionCount: ValueHolder<Int>): Flow<SharingCommand>

    /**
     * Eagerly and lazily are single shared instances. WhileSubscribed builds a new strategy on
     * every call, with its own timeouts.
     */
    public companion object {

        public val eagerly: SharingStarted = StartedEagerly()

        public val lazily: SharingStarted = StartedLazily()

        /**
         * Creates a [StartedWhileSubscribed] strategy; both delays are in milliseconds.
         * @param stopTimeoutMillis defaults to `0`.
         * @param replayExpirationMillis defaults to [Long.MAX_VALUE].
         */
        @Suppress("FunctionName")
        public fun WhileSubscribed(
            stopTimeoutMillis: Long = 0,
            replayExpirationMillis: Long = Long.MAX_VALUE
        ): SharingStarted = StartedWhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

    }
}
