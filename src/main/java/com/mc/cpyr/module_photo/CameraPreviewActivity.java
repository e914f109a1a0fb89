/*
 * An activity that fills the screen under a status bar with dark icons and shows a camera fragment
 * in its layout. onCreate sets the data-bound layout. When initLayout runs, it looks up the
 * "/photo/camera" route through ARouter and, if that gives back a Fragment, swaps it into the
 * view_fragment container with a fade.
 */
package com.mc.cpyr.module_photo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.ViActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SystemUiHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@Route(path = "/photo/preview")
public final class CameraPreviewActivity extends ViActivity {

    @Override
    public void initLayout() {
        SystemUiHelper.INSTANCE.immersiveSystemUi(getWindow());
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // The two flags together give dark status-bar icons and let the content draw behind the
        // status bar. The call replaces any visibility flags that were set before it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // navigation() returns a plain Object, so it is checked before the cast. If the route
        // gives anything other than a Fragment, nothing is added and the container stays empty.
        Object service = ARouter.getInstance().build("/photo/camera").navigation();
        Fragment fragment = service instanceof Fragment ? (Fragment) service : null;
        if (fragment != null) {
            /**
             * 将静态页面添加到界面中
             */
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // replace removes any fragment already in view_fragment. Tagging with the simple class
            // name lets the fragment be found again by that name.
            fragmentTransaction.replace(R.id.view_fragment, fragment, fragment.getClass().getSimpleName()); // 调用replace()方法，并传入fragment对象
            // This commit goes ahead even after the activity state has been saved. The change may
            // then be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view_fragment container used in initLayout comes from this layout, so it must be set
        // before the fragment transaction runs.
        DataBindingUtil.setContentView(this, R.layout.photo_activity_camera_preview);
    }

}
