/*
 * Adds a Duration-based WhileSubscribed overload that converts both timeouts to milliseconds and
 * builds the library's StartedWhileSubscribed strategy.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StartedWhileSubscribed
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@ExperimentalTime
public fun SharingStarted.Companion.WhileSubscribed(
    stopTimeout: Duration = Duration.ZERO,
    replayExpiration: Duration = Duration.INFINITE
): SharingStarted = StartedWhileSubscribed(stopTimeout.toLongMilliseconds(), replayExpiration.toLongMilliseconds())
