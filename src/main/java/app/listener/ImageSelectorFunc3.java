/*
 * Singleton RxJava Func1 that calls ImageSelectorActivity.filterShowCamera with the Boolean and
 * returns that same object, so the stream value passes through unaltered.
 */
package app.listener;

import com.selreria.crosscountry.activity.ImageSelectorActivity;

import rx.functions.Func1;

public final class ImageSelectorFunc3 implements Func1 {

    public static final ImageSelectorFunc3 INSTANCE = new ImageSelectorFunc3();

    private ImageSelectorFunc3() {
    }

    @Override
    public final Object call(Object aBoolean) {
        Boolean it = (Boolean) aBoolean;
        ImageSelectorActivity.filterShowCamera(it);
        return it;
    }
}
