/*
 * Glide request options whose fluent setters return AppRequestOptions, so a chain of calls keeps
 * this type without casts at the call site. Each static factory starts from new options and
 * applies one setting. The six factories that take no argument build their options once, cache
 * them in the static fields below and hand out that shared object afterwards. Each override only
 * calls the superclass method and casts the result. The cast relies on the superclass returning
 * either this object or a copy of it, and a copy keeps the same runtime class.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances, one for each factory that takes no argument. Each field stays null until
     * its factory first runs, and from then on it holds an auto-cloning instance that later calls
     * reuse.
     */
    public static AppRequestOptions fitCenterOptions;
    public static AppRequestOptions centerInsideOptions;
    public static AppRequestOptions noTransformationOptions;
    public static AppRequestOptions noAnimationOptions;
    public static AppRequestOptions circleCropOptions;
    public static AppRequestOptions centerCropOptions;


    /**
     * Builds new options and applies the Bitmap transformation through transform below, so the
     * transformation is required rather than optional.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new AppRequestOptions().transform(transformation);
    }

    /**
     * Builds the shared center-crop options lazily: only a call that finds the field null
     * constructs them, and every later call returns the same cached object.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            // autoClone makes the shared object copy itself before any further setter runs. A
            // caller that chains, say, .placeholder(x) onto it gets a new object, and the cached
            // options stay as they were built.
            centerCropOptions = new AppRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    /**
     * Same lazy caching as centerCropTransform, here for center-inside.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new AppRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    /**
     * Same lazy caching as centerCropTransform, here for circle crop.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new AppRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Restricts the decoded resource to resourceClass, for example Bitmap.class.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new AppRequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new AppRequestOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().encodeFormat(format);
    }

    /**
     * Quality runs from 0 to 100 and is used together with the format from encodeFormatOf when
     * bitmaps are encoded.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions encodeQualityOf(@IntRange(from = 0L,to = 100L) int quality) {
        return new AppRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions errorOf(@Nullable Drawable errorDrawable) {
        return new AppRequestOptions().error(errorDrawable);
    }

    /**
     * Same lazy caching as centerCropTransform, here for fit-center.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new AppRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new AppRequestOptions().format(format);
    }

    /**
     * Selects a video frame by time; value is passed on as frameTimeMicros, so it is in
     * microseconds.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions frameOf(@IntRange(from = 0L) long value) {
        return new AppRequestOptions().frame(value);
    }

    /**
     * Cached options that turn off animation, shared in the same way as the transform factories.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new AppRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    /**
     * Cached options that remove any transformation, shared in the same way as the other factories
     * that take no argument.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions noTransformation() {
        if (noTransformationOptions == null) {
            noTransformationOptions = new AppRequestOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    /**
     * Sets one typed Option; the type parameter T makes value match the option's type at compile
     * time.
     */
    @CheckResult
    @NonNull
    public static <T> AppRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new AppRequestOptions().set(option, value);
    }

    /**
     * Target width and height in pixels for the loaded resource.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions overrideOf(int width, int height) {
        return new AppRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new AppRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions signatureOf(@NonNull Key key) {
        return new AppRequestOptions().signature(key);
    }

    /**
     * Scales the target size by a factor from 0 to 1; for example, 0.5 halves each dimension.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float value) {
        return new AppRequestOptions().sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new AppRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        return new AppRequestOptions().timeout(timeout);
    }

    /**
     * Overload that takes a drawable resource id instead of a Drawable.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions errorOf(@DrawableRes int resourceId) {
        return new AppRequestOptions().error(resourceId);
    }

    /**
     * Square override: the one size is used for both width and height, so 200 gives 200 by 200.
     */
    @CheckResult
    @NonNull
    public static AppRequestOptions overrideOf(int size) {
        return new AppRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new AppRequestOptions().placeholder(resourceId);
    }

    /**
     * Merges the settings of o into these options; the superclass returns this object or its
     * auto-clone copy, and both are AppRequestOptions.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.apply(o);
    }

    /**
     * Locks these options; after that, setters return a modified copy instead of changing this
     * object.
     */
    @Override
    @NonNull
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions encodeQuality(@IntRange(from = 0L,to = 100L) int quality) {
        return (AppRequestOptions) super.encodeQuality(quality);
    }


    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * Once locked without autoClone, calling a setter on this object throws instead of changing
     * it. Settings applied before lock stay in place.
     */
    @Override
    @NonNull
    public AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    /**
     * When flag is true, the load fails instead of fetching the source if nothing is found in a
     * cache.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * The optional variants apply the crop only to resource types that have a matching
     * transformation. A transformation added by centerCrop, by contrast, is required.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions signature(@NonNull Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0D,to = 1.0D) float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }


    /**
     * Theme used to resolve drawables that depend on the theme, such as placeholder and error
     * resource ids.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (AppRequestOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    @Deprecated
    @SafeVarargs
    @CheckResult
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transforms(transformations);
    }


    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * The copy comes from Object.clone and has the same runtime class, so the cast always
     * succeeds.
     */
    @Override
    @CheckResult
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    /**
     * Drawable shown when the model being loaded is null; this is separate from error, which
     * covers a load that failed.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    /**
     * Applies the transformation only to resources it can handle and skips the rest; transform
     * would make it required instead.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fallback(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int size) {
        return (AppRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    /**
     * Adds this Bitmap transformation as required for the load.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }


    @Override
    @NonNull
    @SafeVarargs
    @CheckResult
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transform(transformations);
    }


    /**
     * Registers a transformation for one resource class only, for example a Transformation<Bitmap>
     * paired with Bitmap.class.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }
}
