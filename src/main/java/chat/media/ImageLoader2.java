package chat.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Static Glide entry points the screens use to show pictures: a model (url, path, File or
 * drawable id) goes into an ImageView, loaded for a Context or for the View that shows it.
 */
public final class ImageLoader2 {

    /** Time the praise GIF plays before runAfterDelay runs its action. */
    private static final long GIF_DELAY_MS = 1000;

    private ImageLoader2() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static FileRequests from(Context context) {
        return new FileRequests(Glide.with(context));
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(View view, Object model, ImageView imageView) {
        Glide.with(view).load(model).into(imageView);
    }

    public static void load(Context context, Object model, ImageView imageView) {
        loadImage(context, model, imageView);
    }

    public static void load(View view, Object model, ImageView imageView) {
        loadImage(view, model, imageView);
    }

    public static void loadImageFromView(View view, Object model, ImageView imageView) {
        loadImage(view, model, imageView);
    }

    public static void displayImage(View view, Object model, ImageView imageView) {
        loadImage(view, model, imageView);
    }

    /** Loads a picture resized to width x height pixels. */
    public static void loadImageSized(Context context, Object model, ImageView imageView, int width, int height) {
        Glide.with(context).load(model).apply(new RequestOptions().override(width, height)).into(imageView);
    }

    /** Loads a centre-cropped picture with corners of the given radius in pixels. */
    public static void loadRoundedImage(Context context, Object model, int radius, ImageView imageView) {
        Glide.with(context).load(model).apply(rounded(radius)).into(imageView);
    }

    public static void loadRoundedImage(View view, Object model, int radius, ImageView imageView) {
        Glide.with(view).load(model).apply(rounded(radius)).into(imageView);
    }

    /** loadRoundedImage for the ImageView's own context. */
    public static void loadRoundedImageDefault(Object model, int radius, ImageView imageView) {
        loadRoundedImage(imageView, model, radius, imageView);
    }

    /** Plays a GIF drawable in a loop. */
    public static void loadGif(View view, int gifRes, ImageView imageView) {
        Glide.with(view).asGif().load(gifRes).into(imageView);
    }

    /** Plays a GIF drawable once, then runs onEnd (also when the GIF cannot be shown). */
    public static void playGif(ImageView imageView, int gifRes, Runnable onEnd) {
        Glide.with(imageView).asGif().load(gifRes).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                imageView.post(onEnd);
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        onEnd.run();
                    }
                });
                return false;
            }
        }).into(imageView);
    }

    /** Shows a GIF drawable and runs action once it has played for a moment. */
    public static void runAfterDelay(ImageView imageView, int gifRes, Runnable action) {
        Glide.with(imageView).asGif().load(gifRes).into(imageView);
        imageView.postDelayed(action, GIF_DELAY_MS);
    }

    private static RequestOptions rounded(int radius) {
        return new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))));
    }

    /** Requests that fetch the file of a picture instead of showing it. */
    public static final class FileRequests {
        private final RequestManager manager;

        FileRequests(RequestManager manager) {
            this.manager = manager;
        }

        public RequestBuilder<File> fileRequest() {
            return manager.asFile();
        }
    }
}
