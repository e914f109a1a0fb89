/*
 * Loads an image into an ImageView with Glide and is registered with ARouter at /api/sdk/image as
 * an IProvider. show builds one request from the view's context, applies an optional size,
 * placeholder and error drawable, then a circle-crop or fit-center transform, and starts the load.
 * init does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/api/sdk/image")
public final class GlideImageProvider implements ImageLoaderService, IProvider {

    /**
     * @param imageView         目标显示的ImageView
     * @param content           图片来源
     * @param circleCrop        是否裁剪为圆形
     * @param placeholderResId  默认时的占位图
     * @param errorResId        错误时的占位图
     * @param overrideWidth     指定的图片宽度, 与高度同时大于0时生效
     * @param overrideHeight    指定的图片高度, 与宽度同时大于0时生效
     */
    @Override
    public boolean show(@NotNull ImageView imageView, @NotNull Object content, boolean circleCrop, int placeholderResId, int errorResId, int overrideWidth, int overrideHeight) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(content, "content");
        Context context = imageView.getContext();
        RequestBuilder<Drawable> builder = Glide.with(context).load(content);
        // Both sizes must be positive; with 200 and 0 no override is applied.
        if (overrideWidth > 0 && overrideHeight > 0) {
            builder.override(overrideWidth, overrideHeight);
        }

        // Zero means no resource, so 0 skips the placeholder; errorResId below follows the same
        // rule.
        if (placeholderResId != 0) {
            builder.placeholder(placeholderResId);
        }

        if (errorResId != 0) {
            builder.error(errorResId);
        }

        if (circleCrop) {
            builder.circleCrop();
        } else {
            builder.fitCenter();
        }

        // With animation off, the image appears without a transition. into() starts the load
        // asynchronously, so the true returned does not mean the image loaded.
        builder.dontAnimate();
        builder.into(imageView);
        return true;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
