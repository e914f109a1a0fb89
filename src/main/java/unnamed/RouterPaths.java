/*
 * Holds the ARouter path strings shared across modules, plus helpers that switch between feature
 * screens. Three of the switch methods send local broadcasts with fixed action strings, and in-app
 * receivers decide what happens. switchScratchers instead navigates straight to SCRATCH_MAIN
 * through ARouter. All helpers are reached through the INSTANCE singleton.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouterPaths {

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BASE_HOME_ACT = "/common/page/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String MINE_FM_MAIN = "/mine/fm/main";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String MINE_FM_SETTING = "/mine/fm/setting";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String WITHDRAW_MAIN = "/withdraw/pages/main";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CORNUCOPIA_HOME = "/vest/cornucopia/fm/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CORNUCOPIA_VIEW_CONTROLLER = "/vest/cornucopia/view/controller";
    /**
     * These dialog routes sit in the "libcommon" group, not "vest" like the two cornucopia paths
     * above, so they resolve from that group's table.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CORNUCOPIA_AWARD_DIALOG = "/libcommon/cornucopia/fm/award";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CORNUCOPIA_LOOK_VIDEO_DIALOG = "/libcommon/cornucopia/fm/video/dialog";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CORNUCOPIA_RED_PACKET_AWARD_DIALOG = "/libcommon/cornucopia/fm/red_packet_award/dialog";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOTTERY_MAIN = "/lottery/main";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOTTERY_HOME = "/lottery/dial";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SCRATCH_MAIN = "/scratchers/pages/main";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String RED_PACKET_MAIN = "/desktop/redpacket";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHRASE_MAIN = "/phrase/main";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHRASE_HOME = "/phrase/new";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BATTERY_HOME = "/battery/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String FRUITS_HOME = "/fruits/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LLMFZ_HOME = "/llmfz/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String YQSLY_HOME = "/yqsly/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String NC_HOME = "/nc/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TTSHB_HOME = "/ttshb/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CSSL_HOME = "/cssl/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TTTKJ_HOME = "/tttkj/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CQG_HOME = "/cqg/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CSJD_HOME = "/csjd/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TREE_HOME = "/tree/home";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TOOL_PROVIDER = "/tool/packet/provider";
    /**
     * Single shared instance; the class has no state besides constants, so every caller uses this
     * one.
     */
    @org.jetbrains.annotations.NotNull()
    public static final RouterPaths INSTANCE = new RouterPaths();

    /**
     * LocalBroadcastManager delivers only inside this process. If no receiver is registered for
     * the action, the broadcast is dropped and sendBroadcast returns false.
     */
    public final void switchPhrase() {
        LocalBroadcastManager.getInstance(AppHolder.INSTANCE.getApp()).sendBroadcast(new Intent("m_action_phrase"));
    }

    public final void switchLottery() {
        LocalBroadcastManager.getInstance(AppHolder.INSTANCE.getApp()).sendBroadcast(new Intent("m_action_lottery"));
    }

    public final void switchCornucopia() {
        LocalBroadcastManager.getInstance(AppHolder.INSTANCE.getApp()).sendBroadcast(new Intent("m_action_cornucopia"));
    }

    /**
     * Unlike the broadcast helpers, this opens the route directly. It relies on ARouter having
     * been initialised before the call.
     */
    public final void switchScratchers() {
        ARouter.getInstance().build(SCRATCH_MAIN).navigation();
    }
}
