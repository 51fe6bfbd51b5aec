package app.chat.kit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;

/**
 * Static entry points that forward to com.bumptech.glide.Glide. Results returned as ImageRequests are cast, so
 * any other runtime type throws ClassCastException here.
 */
public final class ImageLoader2 {

    /**
     * Returns the cache location named {@code cacheName} for the given context.
     */
    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Returns the default cache location for the given context.
     */
    @Nullable
    public static File getCacheDirectory(@NonNull Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    /**
     * The getImageRequests overloads differ only in which argument is passed through.
     */
    @NonNull
    public static ImageRequests getImageRequests(@NonNull Context context) {
        return (ImageRequests) com.bumptech.glide.Glide.with(context);
    }

    /**
     * Returns the result uncast, unlike the getImageRequests overloads.
     */
    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context){
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * Initializes the image library with the given pre-built instance.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    /**
     * Initializes the image library with the given context and builder.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideWithConfig(@NonNull Context appContext, @NonNull com.bumptech.glide.GlideBuilder builder) {
        com.bumptech.glide.Glide.init(appContext, builder);
    }

    /**
     * Tears down the image library's shared instance.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @NonNull
    public static ImageRequests getImageRequests(@NonNull Activity activity) {
        return (ImageRequests) com.bumptech.glide.Glide.with(activity);
    }

    @NonNull
    public static ImageRequests getImageRequests(@NonNull FragmentActivity activity) {
        return (ImageRequests) com.bumptech.glide.Glide.with(activity);
    }

    @NonNull
    public static ImageRequests getImageRequests(@NonNull Fragment fragment) {
        return (ImageRequests) com.bumptech.glide.Glide.with(fragment);
    }

    /**
     * The platform android.app.Fragment is deprecated on Android. Prefer the androidx Fragment
     * overload.
     */
    @Deprecated
    @NonNull
    public static ImageRequests getImageRequests(@NonNull android.app.Fragment fragment) {
        return (ImageRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static ImageRequests getImageRequests(@NonNull View view) {
        return (ImageRequests) com.bumptech.glide.Glide.with(view);
    }
}
