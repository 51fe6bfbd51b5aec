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
     * Each cached getter builds its options on the first call and returns the same object
     * afterwards. The null check means assigning null to a public field makes the next call
     * rebuild it. Any other assignment is seen by every later caller.
     */
    public static ImageOptions dontAnimateOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getDontAnimateOptions() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new ImageOptions().b().a();
        }
        return dontAnimateOptions;
    }

    public static ImageOptions centerCropOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getCenterCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new ImageOptions().c().a();
        }
        return centerCropOptions;
    }

    public static ImageOptions fitCenterOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getFitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageOptions().d().a();
        }
        return fitCenterOptions;
    }

    public static ImageOptions dontTransformOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getDontTransformOptions() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new ImageOptions().h().a();
        }
        return dontTransformOptions;
    }

    public static ImageOptions circleCropOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getCircleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().f().a();
        }
        return circleCropOptions;
    }

    public static ImageOptions skipMemoryOptions;

    @CheckResult
    @NonNull
    public static ImageOptions getSkipMemoryOptions() {
        if (skipMemoryOptions == null) {
            skipMemoryOptions = new ImageOptions().g().a();
        }
        return skipMemoryOptions;
    }

    /**
     * Unlike the cached getters, every of* factory returns a new instance on each call. The
     * declared range for sizeMultiplier is 0 to 1.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new ImageOptions().a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageOptions().a(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPriority(@NonNull Priority priority) {
        return new ImageOptions().a(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofOption(@NonNull Key option) {
        return new ImageOptions().a(option);
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions ofOptionValue(@NonNull Option<T> option, @NonNull T value) {
        return new ImageOptions().a(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofResourceClass(@NonNull Class<?> clazz) {
        return new ImageOptions().a(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        return new ImageOptions().a(decodeFormat);
    }

    /**
     * The declared lower bound for timeout is 0, with no upper bound.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofTimeout(@IntRange(from = 0) long timeout) {
        return new ImageOptions().a(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new ImageOptions().a(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().a(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPlaceholder(@androidx.annotation.DrawableRes int value) {
        return new ImageOptions().e(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofError(int value) {
        return new ImageOptions().d(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofOverride(@IntRange(from = 0) int size) {
        return new ImageOptions().f(size);
    }

    /**
     * The declared range for quality is 0 to 100.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofQuality(@IntRange(from = 0, to = 100) int value) {
        return new ImageOptions().a(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofFallback(@androidx.annotation.DrawableRes int value) {
        return new ImageOptions().b(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofErrorDrawable(@Nullable Drawable drawable) {
        return new ImageOptions().b(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPlaceholderDrawable(@Nullable Drawable drawable) {
        return new ImageOptions().d(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofSkipMemoryCache(boolean skip) {
        return new ImageOptions().b(skip);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofSize(int width, int height) {
        return new ImageOptions().b(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofTransform(@NonNull Transformation<Bitmap> transform) {
        return new ImageOptions().b(transform);
    }

    /**
     * Returns this instead of casting the super result, so callers always get this same object
     * back.
     */
    @Override
    @NonNull
    public ImageOptions M() {
        super.M();
        return this;
    }

    /**
     * The overrides from here on only narrow the return type for chaining. Each cast succeeds only
     * when super returns an ImageOptions, otherwise it throws ClassCastException.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions N() {
        return (ImageOptions) super.N();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions O() {
        return (ImageOptions) super.O();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions P() {
        return (ImageOptions) super.P();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions Q() {
        return (ImageOptions) super.Q();
    }

    /**
     * The cast holds only while super.clone() keeps the runtime class, as Object.clone() does.
     */
    @Override
    @CheckResult
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions g() {
        return (ImageOptions) super.g();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions h() {
        return (ImageOptions) super.h();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions f(@IntRange(from = 0) int value) {
        return (ImageOptions) super.f(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions d(boolean flag) {
        return (ImageOptions) super.d(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions e(@androidx.annotation.DrawableRes int resourceId) {
        return (ImageOptions) super.e(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions f() {
        return (ImageOptions) super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions d(@Nullable Drawable drawable) {
        return (ImageOptions) super.d(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions e() {
        return (ImageOptions) super.e();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions c(boolean flag) {
        return (ImageOptions) super.c(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions d(int value) {
        return (ImageOptions) super.d(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions c(@Nullable Drawable drawable) {
        return (ImageOptions) super.c(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions d() {
        return (ImageOptions) super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions c(@androidx.annotation.DrawableRes int resourceId) {
        return (ImageOptions) super.c(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions c() {
        return (ImageOptions) super.c();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.a(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions b(@Nullable Drawable drawable) {
        return (ImageOptions) super.b(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(boolean flag) {
        return (ImageOptions) super.a(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions b(@androidx.annotation.DrawableRes int resourceId) {
        return (ImageOptions) super.b(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.a(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions b(boolean skip) {
        return (ImageOptions) super.b(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull Priority priority) {
        return (ImageOptions) super.a(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions b(int width, int height) {
        return (ImageOptions) super.b(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.a(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions b() {
        return (ImageOptions) super.b();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull Key option) {
        return (ImageOptions) super.a(option);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions b(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.b(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions a(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageOptions) super.a(option, value);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageOptions b(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageOptions) super.b(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull Class<?> clazz) {
        return (ImageOptions) super.a(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions b(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.b(clazz, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.a(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.a(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@IntRange(from = 0) long value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull DecodeFormat format) {
        return (ImageOptions) super.a(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.a(strategy);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageOptions a(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageOptions) super.a(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions a(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.a(clazz, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions a(@NonNull BaseRequestOptions<?> options) {
        return (ImageOptions) super.a(options);
    }

    /**
     * Every cached getter above calls this last, after the option-specific call.
     */
    @Override
    @NonNull
    public ImageOptions a() {
        return (ImageOptions) super.a();
    }
}
