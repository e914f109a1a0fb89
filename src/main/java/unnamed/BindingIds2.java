/*
 * Fixed integer ids: 0 for _all, then 1 to 8 for the other names in alphabetical order, so no two
 * ids are equal.
 */
package unnamed;

public class BindingIds2 {
   public static final int _all = 0;

   public static final int click = 1;

   public static final int customerOpt = 2;

   public static final int entity = 3;

   public static final int item = 4;

   public static final int layout = 5;

   public static final int opt = 6;

   public static final int titleText = 7;

   public static final int vm = 8;
}
