/*
 * Provides Glide request options typed as ImageOptions. Each overridden builder method delegates
 * to RequestOptions and casts the result back, so a chain such as ImageOptions.ofSize(200,
 * 100).centerCrop() stays ImageOptions at every step. Six lazily built static presets are shared
 * across callers, and each is put into auto-clone mode, so a later builder call on a preset works
 * on a copy and leaves the shared instance unchanged. The of… factories instead start from a fresh
 * instance per call, so their results can be changed in place until locked. The casts rely on the
 * parent returning this object or a copy whose runtime class is still ImageOptions.
 */
package app.chat.kit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 各方法基本上都是调用的父类的实现, 只是将返回类型收窄为 ImageOptions,
 * 请参考父类的注释来了解各个方法的使用.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * Shared preset with animation disabled. It is built on the first getter call, and if the
     * field is set back to null the next call builds a new one.
     */
    public static ImageOptions dontAnimateOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getDontAnimateOptions() {
        if (dontAnimateOptions == null) {
            // Example: getDontAnimateOptions().centerCrop() returns a new copy holding both
            // settings, while the stored preset keeps only dontAnimate.
            dontAnimateOptions = new ImageOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    /**
     * Shared centerCrop preset, built lazily by its getter in the same auto-clone way as the
     * others.
     */
    public static ImageOptions centerCropOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getCenterCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new ImageOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    public static ImageOptions fitCenterOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getFitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * Shared preset with no transformation, so images keep their decoded shape.
     */
    public static ImageOptions dontTransformOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getDontTransformOptions() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new ImageOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    public static ImageOptions circleCropOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getCircleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Shared preset that bypasses the memory cache; the disk cache strategy is left at its
     * default.
     */
    public static ImageOptions skipMemoryOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getSkipMemoryOptions() {
        if (skipMemoryOptions == null) {
            skipMemoryOptions = new ImageOptions().skipMemoryCache(true).autoClone();
        }
        return skipMemoryOptions;
    }

    /**
     * Glide rejects multipliers outside 0 to 1 with IllegalArgumentException. With 0.5f, a 400x300
     * target is loaded at 200x150.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPriority(@NonNull Priority priority) {
        return new ImageOptions().priority(priority);
    }

    /**
     * The key is stored as the request signature, which becomes part of the cache key, so
     * different keys give separate cache entries for the same source.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofOption(@NonNull Key option) {
        return new ImageOptions().signature(option);
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions ofOptionValue(@NonNull Option<T> option, @NonNull T value) {
        return new ImageOptions().set(option, value);
    }

    /**
     * Sets the resource class the load decodes to, for example Bitmap.class.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofResourceClass(@NonNull Class<?> clazz) {
        return new ImageOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        return new ImageOptions().format(decodeFormat);
    }

    /**
     * The timeout, in milliseconds, is cast from long to int before it reaches timeout(int).
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofTimeout(@IntRange(from = 0) long timeout) {
        return new ImageOptions().timeout((int) timeout);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new ImageOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPlaceholder(@androidx.annotation.DrawableRes int value) {
        return new ImageOptions().placeholder(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofError(int value) {
        return new ImageOptions().error(value);
    }

    /**
     * A single size sets both target width and height, so ofOverride(100) asks for 100x100.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofOverride(@IntRange(from = 0) int size) {
        return new ImageOptions().override(size);
    }

    /**
     * Compression quality used when Glide encodes bitmaps; it matters for lossy formats such as
     * JPEG and is ignored for PNG.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofQuality(@IntRange(from = 0, to = 100) int value) {
        return new ImageOptions().encodeQuality(value);
    }

    /**
     * The fallback image is shown when the model is null, while the error image is shown when a
     * load fails.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofFallback(@androidx.annotation.DrawableRes int value) {
        return new ImageOptions().fallback(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofErrorDrawable(@Nullable Drawable drawable) {
        return new ImageOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPlaceholderDrawable(@Nullable Drawable drawable) {
        return new ImageOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofSkipMemoryCache(boolean skip) {
        return new ImageOptions().skipMemoryCache(skip);
    }

    /**
     * Example: ofSize(200, 100) decodes to fit a 200x100 target instead of the view's measured
     * size.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofSize(int width, int height) {
        return new ImageOptions().override(width, height);
    }

    /**
     * Marks the transformation as required, unlike optionalTransform.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofTransform(@NonNull Transformation<Bitmap> transform) {
        return new ImageOptions().transform(transform);
    }

    /**
     * Calls the parent's lock and returns this, so no cast is needed. Once locked, any change
     * throws IllegalStateException unless auto-clone is on.
     */
    @Override
    @NonNull
    public ImageOptions lock() {
        super.lock();
        return this;
    }

    /**
     * The optional variants do not mark the transformation as required, so resource types it
     * cannot apply to are loaded untransformed.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    /**
     * The copy keeps the runtime class, so the cast holds. Glide clears the lock and auto-clone
     * flags on the copy, so it can be changed even when this one was locked.
     */
    @Override
    @CheckResult
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    /**
     * Removes every transformation set so far, including one added by centerCrop or fitCenter
     * earlier in the chain.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions timeout(@IntRange(from = 0) int value) {
        return (ImageOptions) super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions placeholder(@androidx.annotation.DrawableRes int resourceId) {
        return (ImageOptions) super.placeholder(resourceId);
    }

    /**
     * Disables playback of decoded animated images such as GIFs; the shared dontAnimate preset is
     * built from this.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions placeholder(@Nullable Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    /**
     * Keeps decoded Bitmaps out of Bitmap.Config.HARDWARE, whose pixels cannot be read back or
     * drawn on a software canvas.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions disallowHardwareConfig() {
        return (ImageOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions useAnimationPool(boolean flag) {
        return (ImageOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions override(int value) {
        return (ImageOptions) super.override(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions fallback(@Nullable Drawable drawable) {
        return (ImageOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions fallback(@androidx.annotation.DrawableRes int resourceId) {
        return (ImageOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions error(@Nullable Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    /**
     * With true, the load fails instead of fetching from the source when the image is in neither
     * cache.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions onlyRetrieveFromCache(boolean flag) {
        return (ImageOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions error(@androidx.annotation.DrawableRes int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    /**
     * The theme is used when drawables are loaded from resource ids.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions signature(@NonNull Key option) {
        return (ImageOptions) super.signature(option);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions decode(@NonNull Class<?> clazz) {
        return (ImageOptions) super.decode(clazz);
    }

    /**
     * Registers the transformation for the given resource class only, for example
     * GifDrawable.class.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.transform(clazz, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.encodeQuality(quality);
    }

    /**
     * Picks the video frame to decode by its time in microseconds.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions frame(@IntRange(from = 0) long value) {
        return (ImageOptions) super.frame(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions format(@NonNull DecodeFormat format) {
        return (ImageOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageOptions) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.optionalTransform(clazz, transformation);
    }

    /**
     * Copies the values set on the given options onto this one, so its settings win where both set
     * the same thing.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (ImageOptions) super.apply(options);
    }

    /**
     * Locks the options and turns on auto-clone, so later builder calls return modified copies
     * instead of changing or rejecting this instance.
     */
    @Override
    @NonNull
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }
}
