/*
 * Singleton RxJava Func1 that casts its input to Boolean, passes it to
 * ImageSelectorActivity.resolveShowCamera for its side effect, and returns the same value
 * unchanged so the stream keeps flowing.
 */
package app.listener;

import com.selreria.crosscountry.activity.ImageSelectorActivity;

import rx.functions.Func1;

public final class ImageSelectorFunc1 implements Func1 {

    public static final ImageSelectorFunc1 INSTANCE = new ImageSelectorFunc1();

    private ImageSelectorFunc1() {
    }

    @Override
    public final Object call(Object aBoolean) {
        Boolean it = (Boolean) aBoolean;
        ImageSelectorActivity.resolveShowCamera(it);
        return it;
    }

}
