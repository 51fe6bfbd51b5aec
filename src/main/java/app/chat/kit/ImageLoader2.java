package app.chat.kit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b.b.H;
import b.b.I;
import b.b.X;

import java.io.File;

/**
 * Static entry points that forward to e.f.a.c_2. Results returned as ImageRequests are cast, so
 * any other runtime type throws ClassCastException here.
 */
public final class ImageLoader2 {

    /**
     * Returns the cache location named {@code cacheName} for the given context.
     */
    @I
    public static File getCacheFile(@H Context context, @H String cacheName) {
        return e.f.a.c_2.a(context, cacheName);
    }

    /**
     * Returns the default cache location for the given context.
     */
    @I
    public static File getCacheDirectory(@H Context context) {
        return e.f.a.c_2.c(context);
    }

    /**
     * The getImageRequests overloads differ only in which argument is passed through.
     */
    @H
    public static ImageRequests getImageRequests(@H Context context) {
        return (ImageRequests) e.f.a.c_2.e(context);
    }

    /**
     * Returns the result uncast, unlike the getImageRequests overloads.
     */
    @H
    public static e.f.a.c_2 getGlide(@H Context context){
        return e.f.a.c_2.a(context);
    }

    /**
     * Initializes the image library with the given pre-built instance.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @X
    public static void initGlide(e.f.a.c_2 glide) {
        e.f.a.c_2.a(glide);
    }

    /**
     * Initializes the image library with the given context and builder.
     */
    @SuppressLint("VisibleForTests")
    @X
    public static void initGlideWithConfig(@H Context appContext, @H e.f.a.f_2 builder) {
        e.f.a.c_2.a(appContext, builder);
    }

    /**
     * Tears down the image library's shared instance.
     */
    @SuppressLint("VisibleForTests")
    @X
    public static void tearDown() {
        e.f.a.c_2.j();
    }

    @H
    public static ImageRequests getImageRequests(@H Activity activity) {
        return (ImageRequests) e.f.a.c_2.a(activity);
    }

    @H
    public static ImageRequests getImageRequests(@H FragmentActivity activity) {
        return (ImageRequests) e.f.a.c_2.a(activity);
    }

    @H
    public static ImageRequests getImageRequests(@H Fragment fragment) {
        return (ImageRequests) e.f.a.c_2.a(fragment);
    }

    /**
     * The platform android.app.Fragment is deprecated on Android. Prefer the androidx Fragment
     * overload.
     */
    @Deprecated
    @H
    public static ImageRequests getImageRequests(@H android.app.Fragment fragment) {
        return (ImageRequests) e.f.a.c_2.a(fragment);
    }

    @H
    public static ImageRequests getImageRequests(@H View view) {
        return (ImageRequests) e.f.a.c_2.a(view);
    }
}
