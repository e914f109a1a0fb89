/*
 * Table that lets a switch over VestEnum run on small fixed case numbers. The table is indexed by
 * ordinal, and the static block gives each listed constant a number from 1 to 12.
 */
package unnamed;

import com.mc.cpyr.page.VestEnum;

// Ordinal lookup table for switches over VestEnum.
public final class VestEnumSwitchMap {
   /**
    * The array is sized to the current number of constants. A constant the static block does not
    * set keeps 0, which matches no case, so the switch sends it to its default branch.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[VestEnum.values().length];

   static {
      // The case numbers follow the order of this block, not the ordinals; whatever ordinal TREE
      // has, its slot holds 2.
      $EnumSwitchMapping$0[VestEnum.CSY.ordinal()] = 1;
      $EnumSwitchMapping$0[VestEnum.TREE.ordinal()] = 2;
      $EnumSwitchMapping$0[VestEnum.BATTERY.ordinal()] = 3;
      $EnumSwitchMapping$0[VestEnum.CQG.ordinal()] = 4;
      $EnumSwitchMapping$0[VestEnum.FRUITS.ordinal()] = 5;
      $EnumSwitchMapping$0[VestEnum.CSSL.ordinal()] = 6;
      $EnumSwitchMapping$0[VestEnum.NCLY.ordinal()] = 7;
      $EnumSwitchMapping$0[VestEnum.CSJD.ordinal()] = 8;
      $EnumSwitchMapping$0[VestEnum.YQSLY.ordinal()] = 9;
      $EnumSwitchMapping$0[VestEnum.TTSHB.ordinal()] = 10;
      $EnumSwitchMapping$0[VestEnum.LLMFZ.ordinal()] = 11;
      $EnumSwitchMapping$0[VestEnum.TTTKJ.ordinal()] = 12;
   }
}
