package com.mc.cpyr.module_magic_camera.view.activity;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.ViActivity;

import unnamed.SystemUiHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u0007\u0018\0 \u00062\u00020\u0001:\u0001\u0006B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"Lcom/mc/cpyr/module_magic_camera/view/activity/MagicCameraResultActivity;", "Lcom/dn/vi/app/base/app/ViActivity;", "", "initLayout", "()V", "<init>", "Companion", "module_magic_camera_release"}, k = 1, mv = {1, 1, 15})
@Route(path = "/magic/camera/result/main")
public final class MagicCameraResultActivity extends ViActivity {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void initLayout() {
        SystemUiHelper systemUiHelper = SystemUiHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        systemUiHelper.immersiveSystemUi(window);
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Object routerFragment = ARouter.getInstance().build("/magic/camera/result")
                .navigation();
        Fragment fragment = routerFragment instanceof Fragment ? (Fragment) routerFragment : null;
        if (fragment == null) {
            return;
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(android.R.id.content, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    public static final class Companion {
        public Companion() {
        }

        private final VLog.Logger getScopedLogger() {
            VLog.Logger logger = VLog.scoped("MagicCameraResultActivity");
            Intrinsics.checkNotNullExpressionValue(logger, "VLog.scoped(\"MagicCameraResultActivity\")");
            return logger;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
