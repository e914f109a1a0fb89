package unnamed;

import com.jakewharton.rxbinding4.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;

/**
 * Each call installs a new listener on the SeekBar. Only the most recently subscribed observable
 * on a given SeekBar keeps receiving events, since an earlier listener is replaced.
 */
public final class SeekBarEvents {
	/**
	 * Create an observable of changes on the specified [SeekBar]. Note: Created observable uses
	 * [SeekBar.setOnSeekBarChangeListener] to listen to updates and therefore can replace already
	 * registered listener.
	 */
	@CheckResult
	@NotNull
	public static final InitialValueObservable<SeekBarChangeEvent> changeEvents(@NotNull SeekBar $this$changeEvents) {
		return new SeekBarProgressObservable($this$changeEvents);
	}

	/**
	 * Create an observable of progress changes on the specified [SeekBar]. Note: Created
	 * observable uses [SeekBar.setOnSeekBarChangeListener] to listen to updates and therefore can
	 * replace already registered listener.
	 */
	@CheckResult
	@NotNull
	public static final InitialValueObservable<Integer> changes(@NotNull SeekBar $this$changes) {
		return SeekBarChangesKt.changes($this$changes);
	}

	/**
	 * Create an observable of system progress changes on the specified [SeekBar]. Note: Created
	 * observable uses [SeekBar.setOnSeekBarChangeListener] to listen to updates and therefore can
	 * replace already registered listener.
	 */
	@CheckResult
	@NotNull
	public static final InitialValueObservable<Integer> systemChanges(@NotNull SeekBar $this$systemChanges) {
		return SeekBarChangesKt.systemChanges($this$systemChanges);
	}

	/**
	 * Create an observable of user progress changes on the specified [SeekBar]. Note: Created
	 * observable uses [SeekBar.setOnSeekBarChangeListener] to listen to updates and therefore can
	 * replace already registered listener.
	 */
	@CheckResult
	@NotNull
	public static final InitialValueObservable<Integer> userChanges(@NotNull SeekBar $this$userChanges) {
		return SeekBarChangesKt.userChanges($this$userChanges);
	}
}
