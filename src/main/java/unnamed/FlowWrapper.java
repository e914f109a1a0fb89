/*
 * Wraps another replayable flow and exposes it as ReplayableFlow and ReplayFlow. Collection and
 * the replay cache are forwarded to the upstream, while fusion with a context or buffer goes
 * through SharedFlowFuser.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowWrapper<T> implements ReplayableFlow<T>, ReplayFlow<T> {
	public final ReplayableFlow<? extends T> upstream;

	public FlowWrapper(@NotNull ReplayableFlow<? extends T> upstream) {
		this.upstream = upstream;
	}

	@Override
	@NotNull
	public Flow<T> fuse(@NotNull CoroutineContext context, int capacity,
			@NotNull BufferOverflow onBufferOverflow) {
		// The wrapper itself, not the upstream, is fused, so the fused flow still collects through
		// collect below.
		return SharedFlowFuser.fuseSharedFlow(this, context, capacity, onBufferOverflow);
	}

	@Override
	@Nullable
	@InternalCoroutinesApi
	public Object collect(@NotNull FlowEmitter<? super T> collector,
			@NotNull Continuation<? super Unit> continuation) {
		return this.upstream.collect(collector, continuation);
	}

	@Override
	@NotNull
	public List<T> getReplayCache() {
		return (List<T>) this.upstream.getReplayCache();
	}
}
