/*
 * Maps each FaceType ordinal to a switch case number from 1 to 4; any unlisted type keeps the
 * default 0.
 */
package unnamed;

import com.mc.cpyr.lib_camera.FaceType;

public final class FaceTypeSwitchMap {
	public static final int[] $EnumSwitchMapping$0 = new int[FaceType.values().length];

	static {
		$EnumSwitchMapping$0[FaceType.AGE_CHANGE.ordinal()] = 1;
		$EnumSwitchMapping$0[FaceType.CARTOON.ordinal()] = 2;
		$EnumSwitchMapping$0[FaceType.SWAP_GENDER.ordinal()] = 3;
		$EnumSwitchMapping$0[FaceType.BACK_CHILDHOOD.ordinal()] = 4;
	}
}
