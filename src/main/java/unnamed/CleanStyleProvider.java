/*
 * Builds the clean-style popup. It picks a message from the online config that matches the scene,
 * wraps it in a before, cleaning and after CleanEntity with the flow key and display settings, and
 * opens the fragment at the clean route with the entity and flow path. customStyle makes the
 * hosting dialog fullscreen, centered, non-cancelable and undimmed. An analytics event is sent
 * before the entity is built and another after, carrying the entity's param.
 */
package unnamed;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.vellafen.openlib.ui.unlock.clean.CleanAfterEntity;
import com.vellafen.openlib.ui.unlock.clean.CleanBeforeEntity;
import com.vellafen.openlib.ui.unlock.clean.CleanEntity;
import com.vellafen.openlib.ui.unlock.clean.CleaningEntity;
import com.tz.gg.appproxy.ProbabilityFinder;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.appproxy.config.bean.FlowPath;
import com.tz.gg.appproxy.config.bean.WinMsg;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

/**
 * @desc 清理插屏实现
 */
public final class CleanStyleProvider implements AdFragmentFactory {

    @NotNull
    public static final String TAG = "CleanAdStyle";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Copied unchanged into every CleanEntity this provider builds.
     */
    public final boolean flowEnabled;

    @NotNull
    public final AdStyleFactory.StyleParams params;

    public CleanStyleProvider(boolean flowEnabled,
                              @NotNull AdStyleFactory.StyleParams params) {
        this.flowEnabled = flowEnabled;
        this.params = params;
    }

    @Override
    @Nullable
    public Fragment createFragment(@NotNull LockScreenConfig.StyleConfig styleConfig, @NotNull AdContext adContext) {
        AdAnalytics.INSTANCE.sendEvent("B_popup_start");
        // A single flow path serves both as the source of the entity's flow key and as a
        // navigation extra, so the two always agree.
        FlowPath flowPath = getParams().buildFlowPath();
        CleanEntity entity = buildCleanEntity(flowPath);
        AdAnalytics.sendEvent("B_popup_started", entity.getParam());
        // navigation returns a plain Object; the route must resolve to a Fragment.
        Object result = ARouter.getInstance().build("/open/unlock/adStyle/clean")
                .withSerializable("entity", entity)
                .withSerializable("wb:flowPath", flowPath)
                .navigation();
        Fragment fragment = (Fragment) (result instanceof Fragment ? result : null);
        if (fragment != null) {
            return fragment;
        } else {
            // Even though the method is marked nullable, it never returns null: an unresolved or
            // non-Fragment route throws with the route path in the message.
            throw new NullPointerException("fragment is null, check path[/open/unlock/adStyle/clean]");
        }
    }

    @Override
    public void customStyle(@NotNull WbDialogLauncher.Builder builder) {
        builder.setGravity(Gravity.CENTER)
                .setPadding(0, 0, 0, 0)
                .setFullscreen(true)
                .setCancelable(false)
                .setBgDimEnabled(false);
    }

    /**
     * Splits the picked message across three stage entities: icon1, text1 and button text go to
     * the before stage; the cleaning texts go to the cleaning stage; icon2 and text2 go to the
     * after stage. The chosen message is kept on the entity as its tag.
     */
    private final CleanEntity buildCleanEntity(FlowPath flowPath) {
        WinMsg winMsg = pickWinMsg();
        CleanBeforeEntity cleanBeforeEntity = new CleanBeforeEntity(winMsg.getIcon1Uri(), winMsg.getText1(), winMsg.getBtnText1());
        CleaningEntity cleaningEntity = new CleaningEntity(winMsg.getCleaningText(), winMsg.getCleanAfterText());
        CleanAfterEntity cleanAfterEntity = new CleanAfterEntity(winMsg.getIcon2Uri(), winMsg.getText2());
        Companion.getLog().i("build clean msg. { " + winMsg.getId() + ", " + winMsg.getText1() + " }");
        OnlineConfigData olData = OnlineConfig.INSTANCE.getOlData();
        LockScreenConfig lockCtl = olData != null ? olData.getLockCtl() : null;
        // With no online config or lock control, the clean result is shown by default.
        boolean showCleanResult = lockCtl != null ? lockCtl.getHomeLandingShow() : true;
        OnlineConfigData olData2 = OnlineConfig.INSTANCE.getOlData();
        LockScreenConfig lockCtl2 = olData2 != null ? olData2.getLockCtl() : null;
        // With no online config or lock control, the auto-close delay defaults to 3.
        int autoCloseCleanResultDelay = lockCtl2 != null ? lockCtl2.getHomeLandingAutoNextDelay() : 3;
        Companion.getLog().i("buildCleanEntity. showCleanResult:" + showCleanResult + ", autoCloseCleanResultDelay:" + autoCloseCleanResultDelay);
        CleanEntity cleanEntity = new CleanEntity(cleanBeforeEntity, cleaningEntity, cleanAfterEntity, flowPath.getFlowKey(), flowEnabled, showCleanResult, autoCloseCleanResultDelay);
        cleanEntity.setTag(winMsg);
        return cleanEntity;
    }

    /**
     * Picks one message in three cases. An empty or null filtered list gets a fallback message
     * built in code with a fixed id, icons and texts. A single message is returned without looking
     * at its percent. Several messages go to a weighted draw.
     */
    private final WinMsg pickWinMsg() {
        List<WinMsg> winMsgs = filterWinMsgs();
        boolean empty = winMsgs == null || winMsgs.isEmpty();
        if (empty) {
            Companion.getLog().w("CleanAdStyle, descriptions is empty (" + (winMsgs != null ? winMsgs.size() : null) + ')');
            WinMsg mock = new WinMsg();
            mock.setId("testid");
            mock.set_icon1Uri("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbpic.588ku.com%2Felement_origin_min_pic%2F19%2F03%2F06%2F89ab3f61773cdfb6fe9c6de8c5bf8bb3.jpg&refer=http%3A%2F%2Fbpic.588ku.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614844291&t=caa8e69a8ddd30cb8b9e43fec4dc0c8e");
            mock.set_text1("保持手机在Best状态");
            mock.set_icon2Uri("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbpic.588ku.com%2Felement_origin_min_pic%2F18%2F06%2F10%2F33c5876557740db06a5b1c738631eb99.jpg&refer=http%3A%2F%2Fbpic.588ku.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614844291&t=9ed36d2b4488fc0a3aeade8135f14282");
            mock.set_text2("已清理,手机更流畅");
            mock.set_btnText1("一键加速");
            return mock;
        } else if (winMsgs.size() == 1) {
            return CollectionsKt.first(winMsgs);
        } else {
            ProbabilityFinder finder = new ProbabilityFinder();
            for (WinMsg it : winMsgs) {
                // A percent that isn't numeric counts as weight 0. For example, percents "30",
                // "70" and "x" become weights 30, 70 and 0.
                Integer intOrNull = StringsKt.toIntOrNull(it.getPercent());
                int percent = intOrNull != null ? intOrNull.intValue() : 0;
                finder.add(new ProbabilityFinder.Option<>(it), percent);
            }
            try {
                return (WinMsg) finder.findObj();
            } catch (Exception e) {
                Companion.getLog()
                        .printErrStackTrace(e, "find description error. The percent of all maybe 0 [c:" + (winMsgs != null ? winMsgs.size() : null) + ']');
                // The failure is logged with the list size and rethrown, so createFragment fails
                // too and no fallback is used.
                throw e;
            }
        }
    }

    /**
     * Returns an empty list, never null, when the config or its message list is missing or empty.
     * Otherwise it keeps the messages whose cateType is null or empty, which apply to every scene,
     * or equal to the params' sense. For example, with sense "a", messages typed null, "a" and "b"
     * leave the first two.
     */
    private final List<WinMsg> filterWinMsgs() {
        boolean noMessages;
        OnlineConfigData olData = OnlineConfig.INSTANCE.getOlData();
        List<WinMsg> winMsgs = olData != null ? olData.getWinMsgs() : null;
        if (winMsgs != null && !winMsgs.isEmpty()) {
            noMessages = false;
        } else {
            noMessages = true;
        }
        if (noMessages) {
            return CollectionsKt.emptyList();
        }
        String sense = getParams().getSense();
        List<WinMsg> filtered = new ArrayList<>();
        for (WinMsg element : winMsgs) {
            String cateType = element.getCateType();
            boolean matches = cateType == null || cateType.length() == 0 ||
                    Intrinsics.areEqual(cateType, sense);
            if (matches) {
                filtered.add(element);
            }
        }

        return filtered;
    }

    @Override
    @NotNull
    public AdStyleFactory.StyleParams getParams() {
        return this.params;
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final VLog.Logger getLog() {
            // A new scoped logger is requested on every call. Its scope differs from TAG, which
            // only appears inside log text.
            VLog.Logger scoped = VLog.scoped("unlock:st:clean");
            return scoped;
        }
    }

}
