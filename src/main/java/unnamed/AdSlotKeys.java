/*
 * Holds the ad slot keys used across screens as compile-time constants. Most screens have a video
 * slot and a message slot. Each string value stands on its own rather than being built from the
 * constant name, so renaming a constant keeps the key the same.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AdSlotKeys {

    @NotNull
    public static final String AD_MSG = "load_msg";
    @NotNull
    public static final String AD_VIDEO = "double_mfzs";

    @NotNull
    public static final String AD_CLEAN_VIDEO = "home_mfzs";
    @NotNull
    public static final String AD_CLEAN_MSG = "clean_landing";
    //游戏页
    @NotNull
    public static final String AD_GAME_VIDEO = "extra_mfzs";
    @NotNull
    public static final String AD_FULL = "level_win";
    //使用图片相关功能
    @NotNull
    public static final String AD_UNLOCK_IMAGE_VIDEO = "effect_video";
    @NotNull
    public static final String AD_UNLOCK_IMAGE_MSG = "result_msg";
    //保存图片文件
    @NotNull
    public static final String AD_SAVE_IMAGE_VIDEO = "save_video";
    //解锁功能
    @NotNull
    public static final String AD_UNLOCK_FUNCTION_VIDEO = "unlock_video";


    //wap
    @NotNull
    public static final String AD_H5_VIDEO = "lottery_video";


    //我的
    @NotNull
    public static final String AD_MINE_VIDEO = "my_video";
    @NotNull
    public static final String AD_MINE_MSG = "my_msg";

    //ChouJiangWindow
    @NotNull
    public static final String AD_CJ_MSG = "chouj_msg";

    
    
    /**
     * The withdraw flow has both a video slot and a message slot, and the two differ only in their
     * string value.
     */
    @NotNull
    public static final String AD_WITHDRAW_VIDEO = "tx_video";

    @NotNull
    public static final String AD_WITHDRAW_MSG = "tx_msg";
}
