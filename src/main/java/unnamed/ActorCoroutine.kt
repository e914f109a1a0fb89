package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that owns a channel: the channel is closed when the coroutine completes
 * and closed with the cause when it is cancelled.
 */
internal open class ActorCoroutine<E>(
    context: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(context, channel, initParentJob = true), ActorScope<E> {
    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // Reports the cause only when close didn't accept it and no parent handled it, so it isn't
        // lost.
        if (!_channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override val isActive: Boolean
        get() = super.isActive
}
