/*
 * Maps each AdStatus ordinal to a switch case number from 1 to 4; any unlisted status keeps the
 * default 0.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusSwitchMap2 {
	public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

	static {
		$EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 1;
		$EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 2;
		$EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 3;
		$EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 4;
	}
}
