package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouterPaths {

    /**
     * These strings are passed to PageRouter.build(). Changing one changes which route is looked
     * up, so it has to match its destination's path exactly.
     */
    @unnamed.NotNull()
    public static final java.lang.String BASE_HOME_ACT = "/common/page/home";
    @unnamed.NotNull()
    public static final java.lang.String MINE_FM_MAIN = "/mine/fm/main";
    @unnamed.NotNull()
    public static final java.lang.String MINE_FM_SETTING = "/mine/fm/setting";
    @unnamed.NotNull()
    public static final java.lang.String WITHDRAW_MAIN = "/withdraw/pages/main";
    @unnamed.NotNull()
    public static final java.lang.String CORNUCOPIA_HOME = "/vest/cornucopia/fm/home";
    @unnamed.NotNull()
    public static final java.lang.String CORNUCOPIA_VIEW_CONTROLLER = "/vest/cornucopia/view/controller";
    @unnamed.NotNull()
    public static final java.lang.String CORNUCOPIA_AWARD_DIALOG = "/libcommon/cornucopia/fm/award";
    @unnamed.NotNull()
    public static final java.lang.String CORNUCOPIA_LOOK_VIDEO_DIALOG = "/libcommon/cornucopia/fm/video/dialog";
    @unnamed.NotNull()
    public static final java.lang.String CORNUCOPIA_RED_PACKET_AWARD_DIALOG = "/libcommon/cornucopia/fm/red_packet_award/dialog";
    @unnamed.NotNull()
    public static final java.lang.String LOTTERY_MAIN = "/lottery/main";
    @unnamed.NotNull()
    public static final java.lang.String LOTTERY_HOME = "/lottery/dial";
    @unnamed.NotNull()
    public static final java.lang.String SCRATCH_MAIN = "/scratchers/pages/main";
    @unnamed.NotNull()
    public static final java.lang.String RED_PACKET_MAIN = "/desktop/redpacket";
    @unnamed.NotNull()
    public static final java.lang.String PHRASE_MAIN = "/phrase/main";
    @unnamed.NotNull()
    public static final java.lang.String PHRASE_HOME = "/phrase/new";
    @unnamed.NotNull()
    public static final java.lang.String BATTERY_HOME = "/battery/home";
    @unnamed.NotNull()
    public static final java.lang.String FRUITS_HOME = "/fruits/home";
    @unnamed.NotNull()
    public static final java.lang.String LLMFZ_HOME = "/llmfz/home";
    @unnamed.NotNull()
    public static final java.lang.String YQSLY_HOME = "/yqsly/home";
    @unnamed.NotNull()
    public static final java.lang.String NC_HOME = "/nc/home";
    @unnamed.NotNull()
    public static final java.lang.String TTSHB_HOME = "/ttshb/home";
    @unnamed.NotNull()
    public static final java.lang.String CSSL_HOME = "/cssl/home";
    @unnamed.NotNull()
    public static final java.lang.String TTTKJ_HOME = "/tttkj/home";
    @unnamed.NotNull()
    public static final java.lang.String CQG_HOME = "/cqg/home";
    @unnamed.NotNull()
    public static final java.lang.String CSJD_HOME = "/csjd/home";
    @unnamed.NotNull()
    public static final java.lang.String TREE_HOME = "/tree/home";
    @unnamed.NotNull()
    public static final java.lang.String TOOL_PROVIDER = "/tool/packet/provider";
    /**
     * Stateless singleton. Each method looks up the application through AppHolder at call time.
     */
    @unnamed.NotNull()
    public static final RouterPaths INSTANCE = new RouterPaths();

    /**
     * The three switch methods send in-process local broadcasts. Only receivers registered with
     * LocalBroadcastManager for the exact action string react. If none is registered, nothing
     * happens.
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
     * Unlike the other switch methods, this one navigates directly instead of broadcasting.
     */
    public final void switchScratchers() {
        ARouter.getInstance().build(SCRATCH_MAIN).navigation();
    }
}
