package app.chat.kit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.H;
import b.b.I;
import b.b.j_2;
import b.b.r;
import b.b.y;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import e.f.a.d.h_2;
import e.f.a.d.k_2;
import e.f.a.d.o_2;
import e.f.a.d.b.q_2;
import e.f.a.h.a_2;
import e.f.a.h.g_2;

/**
 * 各方法基本上都是调用的父类的实现, 只是将返回类型收窄为 ImageOptions,
 * 请参考父类的注释来了解各个方法的使用.
 */
public final class ImageOptions extends g_2 implements Cloneable {

    /**
     * Each cached getter builds its options on the first call and returns the same object
     * afterwards. The null check means assigning null to a public field makes the next call
     * rebuild it. Any other assignment is seen by every later caller.
     */
    public static ImageOptions dontAnimateOptions;

    @j_2
    @H
    public static ImageOptions getDontAnimateOptions() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new ImageOptions().b().a();
        }
        return dontAnimateOptions;
    }

    public static ImageOptions centerCropOptions;

    @j_2
    @H
    public static ImageOptions getCenterCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new ImageOptions().c().a();
        }
        return centerCropOptions;
    }

    public static ImageOptions fitCenterOptions;

    @j_2
    @H
    public static ImageOptions getFitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageOptions().d().a();
        }
        return fitCenterOptions;
    }

    public static ImageOptions dontTransformOptions;

    @j_2
    @H
    public static ImageOptions getDontTransformOptions() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new ImageOptions().h().a();
        }
        return dontTransformOptions;
    }

    public static ImageOptions circleCropOptions;

    @j_2
    @H
    public static ImageOptions getCircleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().f().a();
        }
        return circleCropOptions;
    }

    public static ImageOptions skipMemoryOptions;

    @j_2
    @H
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
    @j_2
    @H
    public static ImageOptions ofSizeMultiplier(@r(from = 0, to = 1) float sizeMultiplier) {
        return new ImageOptions().a(sizeMultiplier);
    }

    @j_2
    @H
    public static ImageOptions ofDiskCacheStrategy(@H q_2 diskCacheStrategy) {
        return new ImageOptions().a(diskCacheStrategy);
    }

    @j_2
    @H
    public static ImageOptions ofPriority(@H Priority priority) {
        return new ImageOptions().a(priority);
    }

    @j_2
    @H
    public static ImageOptions ofOption(@H h_2 option) {
        return new ImageOptions().a(option);
    }

    @j_2
    @H
    public static <T> ImageOptions ofOptionValue(@H k_2<T> option, @H T value) {
        return new ImageOptions().a(option, value);
    }

    @j_2
    @H
    public static ImageOptions ofResourceClass(@H Class<?> clazz) {
        return new ImageOptions().a(clazz);
    }

    @j_2
    @H
    public static ImageOptions ofDecodeFormat(@H DecodeFormat decodeFormat) {
        return new ImageOptions().a(decodeFormat);
    }

    /**
     * The declared lower bound for timeout is 0, with no upper bound.
     */
    @j_2
    @H
    public static ImageOptions ofTimeout(@y(from = 0) long timeout) {
        return new ImageOptions().a(timeout);
    }

    @j_2
    @H
    public static ImageOptions ofDownsample(@H DownsampleStrategy strategy) {
        return new ImageOptions().a(strategy);
    }

    @j_2
    @H
    public static ImageOptions ofCompressFormat(@H Bitmap.CompressFormat format) {
        return new ImageOptions().a(format);
    }

    @j_2
    @H
    public static ImageOptions ofPlaceholder(@b.b.q_2 int value) {
        return new ImageOptions().e(value);
    }

    @j_2
    @H
    public static ImageOptions ofError(int value) {
        return new ImageOptions().d(value);
    }

    @j_2
    @H
    public static ImageOptions ofOverride(@y(from = 0) int size) {
        return new ImageOptions().f(size);
    }

    /**
     * The declared range for quality is 0 to 100.
     */
    @j_2
    @H
    public static ImageOptions ofQuality(@y(from = 0, to = 100) int value) {
        return new ImageOptions().a(value);
    }

    @j_2
    @H
    public static ImageOptions ofFallback(@b.b.q_2 int value) {
        return new ImageOptions().b(value);
    }

    @j_2
    @H
    public static ImageOptions ofErrorDrawable(@I Drawable drawable) {
        return new ImageOptions().b(drawable);
    }

    @j_2
    @H
    public static ImageOptions ofPlaceholderDrawable(@I Drawable drawable) {
        return new ImageOptions().d(drawable);
    }

    @j_2
    @H
    public static ImageOptions ofSkipMemoryCache(boolean skip) {
        return new ImageOptions().b(skip);
    }

    @j_2
    @H
    public static ImageOptions ofSize(int width, int height) {
        return new ImageOptions().b(width, height);
    }

    @j_2
    @H
    public static ImageOptions ofTransform(@H o_2<Bitmap> transform) {
        return new ImageOptions().b(transform);
    }

    /**
     * Returns this instead of casting the super result, so callers always get this same object
     * back.
     */
    @Override
    @H
    public ImageOptions M() {
        super.M();
        return this;
    }

    /**
     * The overrides from here on only narrow the return type for chaining. Each cast succeeds only
     * when super returns an ImageOptions, otherwise it throws ClassCastException.
     */
    @Override
    @H
    @j_2
    public ImageOptions N() {
        return (ImageOptions) super.N();
    }

    @Override
    @H
    @j_2
    public ImageOptions O() {
        return (ImageOptions) super.O();
    }

    @Override
    @H
    @j_2
    public ImageOptions P() {
        return (ImageOptions) super.P();
    }

    @Override
    @H
    @j_2
    public ImageOptions Q() {
        return (ImageOptions) super.Q();
    }

    /**
     * The cast holds only while super.clone() keeps the runtime class, as Object.clone() does.
     */
    @Override
    @j_2
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    @H
    @j_2
    public ImageOptions g() {
        return (ImageOptions) super.g();
    }

    @Override
    @H
    @j_2
    public ImageOptions h() {
        return (ImageOptions) super.h();
    }

    @Override
    @H
    @j_2
    public ImageOptions f(@y(from = 0) int value) {
        return (ImageOptions) super.f(value);
    }

    @Override
    @H
    @j_2
    public ImageOptions d(boolean flag) {
        return (ImageOptions) super.d(flag);
    }

    @Override
    @H
    @j_2
    public ImageOptions e(@b.b.q_2 int resourceId) {
        return (ImageOptions) super.e(resourceId);
    }

    @Override
    @H
    @j_2
    public ImageOptions f() {
        return (ImageOptions) super.f();
    }

    @Override
    @H
    @j_2
    public ImageOptions d(@I Drawable drawable) {
        return (ImageOptions) super.d(drawable);
    }

    @Override
    @H
    @j_2
    public ImageOptions e() {
        return (ImageOptions) super.e();
    }

    @Override
    @H
    @j_2
    public ImageOptions c(boolean flag) {
        return (ImageOptions) super.c(flag);
    }

    @Override
    @H
    @j_2
    public ImageOptions d(int value) {
        return (ImageOptions) super.d(value);
    }

    @Override
    @H
    @j_2
    public ImageOptions c(@I Drawable drawable) {
        return (ImageOptions) super.c(drawable);
    }

    @Override
    @H
    @j_2
    public ImageOptions d() {
        return (ImageOptions) super.d();
    }

    @Override
    @H
    @j_2
    public ImageOptions c(@b.b.q_2 int resourceId) {
        return (ImageOptions) super.c(resourceId);
    }

    @Override
    @H
    @j_2
    public ImageOptions c() {
        return (ImageOptions) super.c();
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@r(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.a(sizeMultiplier);
    }

    @Override
    @H
    @j_2
    public ImageOptions b(@I Drawable drawable) {
        return (ImageOptions) super.b(drawable);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(boolean flag) {
        return (ImageOptions) super.a(flag);
    }

    @Override
    @H
    @j_2
    public ImageOptions b(@b.b.q_2 int resourceId) {
        return (ImageOptions) super.b(resourceId);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H q_2 diskCacheStrategy) {
        return (ImageOptions) super.a(diskCacheStrategy);
    }

    @Override
    @H
    @j_2
    public ImageOptions b(boolean skip) {
        return (ImageOptions) super.b(skip);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H Priority priority) {
        return (ImageOptions) super.a(priority);
    }

    @Override
    @H
    @j_2
    public ImageOptions b(int width, int height) {
        return (ImageOptions) super.b(width, height);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@I Resources.Theme theme) {
        return (ImageOptions) super.a(theme);
    }

    @Override
    @H
    @j_2
    public ImageOptions b() {
        return (ImageOptions) super.b();
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H h_2 option) {
        return (ImageOptions) super.a(option);
    }

    @Override
    @H
    @j_2
    public ImageOptions b(@H o_2<Bitmap> transformation) {
        return (ImageOptions) super.b(transformation);
    }

    @Override
    @H
    @j_2
    public <Y> ImageOptions a(@H k_2<Y> option, @H Y value) {
        return (ImageOptions) super.a(option, value);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @H
    @j_2
    public final ImageOptions b(@H o_2<Bitmap>... transformations) {
        return (ImageOptions) super.b(transformations);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H Class<?> clazz) {
        return (ImageOptions) super.a(clazz);
    }

    @Override
    @H
    @j_2
    public <Y> ImageOptions b(@H Class<Y> clazz, @H o_2<Y> transformation) {
        return (ImageOptions) super.b(clazz, transformation);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H Bitmap.CompressFormat format) {
        return (ImageOptions) super.a(format);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@y(from = 0, to = 100) int quality) {
        return (ImageOptions) super.a(quality);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@y(from = 0) long value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H DecodeFormat format) {
        return (ImageOptions) super.a(format);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H DownsampleStrategy strategy) {
        return (ImageOptions) super.a(strategy);
    }

    @Override
    @SafeVarargs
    @H
    @j_2
    public final ImageOptions a(@H o_2<Bitmap>... transformations) {
        return (ImageOptions) super.a(transformations);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H o_2<Bitmap> transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @Override
    @H
    @j_2
    public <Y> ImageOptions a(@H Class<Y> clazz, @H o_2<Y> transformation) {
        return (ImageOptions) super.a(clazz, transformation);
    }

    @Override
    @H
    @j_2
    public ImageOptions a(@H a_2<?> options) {
        return (ImageOptions) super.a(options);
    }

    /**
     * Every cached getter above calls this last, after the option-specific call.
     */
    @Override
    @H
    public ImageOptions a() {
        return (ImageOptions) super.a();
    }
}
