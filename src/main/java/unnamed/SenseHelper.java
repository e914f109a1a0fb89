/*
 * Singleton that holds the unlock and home scene tags and a helper that runs a block only when a
 * string equals a given tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SenseHelper {
	@NotNull
	public static final String SENSE_TAG_UNLOCK = "unlock";
	@NotNull
	public static final String SENSE_TAG_HOME = "home";
	@NotNull
	public static final SenseHelper INSTANCE;

	public final void isSense(@NotNull String $this$isSense, @NotNull String sense, @NotNull Function0<Unit>
			block) {
		Intrinsics.checkNotNullParameter($this$isSense, "$this$isSense");
		Intrinsics.checkNotNullParameter(sense, "sense");
		Intrinsics.checkNotNullParameter(block, "block");
		// Strings are compared with equals, so "home" matches "home" but not "Home"; on a mismatch
		// the block is not run.
		if (Intrinsics.areEqual($this$isSense, sense)) {
			block.invoke();
		}

	}

	static {
		SenseHelper helper = new SenseHelper();
		INSTANCE = helper;
	}
}
