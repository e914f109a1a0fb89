/*
 * A photo confirmation screen at "/photo/picture". It shows the image whose path arrives in the
 * "image_path" extra, with a title taken from the current CameraFaceDispatch type. ClickProxy,
 * bound as the layout's click variable, handles the two buttons. Back records a return event and
 * closes the screen. Confirm records an event, opens "/photo/scan" with the same path, and closes
 * this screen. Each onResume records a page-show event.
 */
package com.mc.cpyr.module_photo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dn.vi.app.base.app.ViActivity;
import com.mc.cpyr.lib_camera.CameraFaceDispatch;
import com.mc.cpyr.module_photo.databinding.PhotoActivityResultPictureBinding;
import com.wuzy.photoviewex.PhotoView;

import unnamed.GlideCrossFades;
import unnamed.StatsTracker;
import unnamed.SystemUiHelper;
import unnamed.CameraLogger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

/**
 * 照片确认页
 */
@Route(path = "/photo/picture")
public final class ResultPictureActivity extends ViActivity {
    /**
     * Starts empty and is overwritten in onCreate with the intent extra, which is null when the
     * extra is absent. goToScanDialog passes it on as "path".
     */
    public String imagePath = "";


    /**
     * 跳转到扫描界面
     */
    private final void goToScanDialog() {
        ARouter.getInstance()
                .build("/photo/scan")
                .withString("path", imagePath)
                .navigation();
        // Finishing after navigation takes this page off the back stack, so going back from the
        // scan screen does not return here.
        finish();
    }

    @Override
    public void initLayout() {
        SystemUiHelper.INSTANCE.immersiveSystemUi(getWindow());
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * An inner class, so its handlers can call the activity's finish and goToScanDialog. Each
     * handler sends the same event both to StatsTracker and through uploadPointType.
     */
    public final class ClickProxy {
        public final void btnBack() {
            StatsTracker.INSTANCE.stZPhotoConfirmPageReturn();
            CameraFaceDispatch.INSTANCE.uploadPointType("Z_photo_confirm_page_return");
            finish();
        }

        public final void btnSure() {
            VLog.d("确认点击");
            StatsTracker.INSTANCE.stZPhotoConfirmPageConfirm();
            CameraFaceDispatch.INSTANCE.uploadPointType("Z_photo_confirm_page_confirm");
            goToScanDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(
                this,
                R.layout.photo_activity_result_picture
        );
        PhotoActivityResultPictureBinding binding = (PhotoActivityResultPictureBinding) viewDataBinding;
        binding.setClick(new ClickProxy());
        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        textView.setText(CameraFaceDispatch.INSTANCE.getType().getValue());
        PhotoView photoView = binding.imageShow;
        Intrinsics.checkNotNullExpressionValue(photoView, "binding.imageShow");
        // Lets the user zoom the photo out to half its fitted size.
        photoView.setMinimumScale(0.5f);
        // Read before the Glide request below, because that request loads this path.
        imagePath = getIntent().getStringExtra("image_path");
        CameraLogger.INSTANCE.getLog().i("imageUri = " + imagePath);
        PhotoView photoView2 = binding.imageShow;
        Intrinsics.checkNotNullExpressionValue(photoView2, "binding.imageShow");
        RequestManager requests = Glide.with(photoView2);
        Intrinsics.checkNotNullExpressionValue(requests, "GlideApp.with(this)");
        // centerCrop fills the view and crops whatever lies outside it.
        RequestBuilder<Drawable> request = requests.load(imagePath)
                .centerCrop();
        Intrinsics.checkNotNullExpressionValue(request, "binding.imageShow.withGl…            .centerCrop()");
        // The loaded image fades in, using the shared factory from GlideCrossFades.
        RequestBuilder<Drawable> drawableTransitionOptions = request.transition(
                DrawableTransitionOptions.withCrossFade(
                        GlideCrossFades.getCrossFadeFactory()
                )
        );
        Intrinsics.checkNotNullExpressionValue(drawableTransitionOptions, "this.transition(Drawable…ssFade(crossFadeFactory))");
        drawableTransitionOptions
                .into(binding.imageShow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the background records
        // another show event.
        StatsTracker.INSTANCE.stZPhotoConfirmPageShow();
        CameraFaceDispatch.INSTANCE.uploadPointType("Z_photo_confirm_page_show");
    }
}
