/*
 * Daemon worker thread for a FixedThreadPoolDispatcher that runs the given target under the given
 * name and keeps a reference to its dispatcher.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DispatcherThread extends Thread {
	@NotNull
	@FieldMarker
	public final FixedThreadPoolDispatcher dispatcher;

	public DispatcherThread(@NotNull FixedThreadPoolDispatcher dispatcher, @NotNull Runnable target, @NotNull String name) {
		super(target, name);
		this.dispatcher = dispatcher;
		this.setDaemon(true);
	}
}
