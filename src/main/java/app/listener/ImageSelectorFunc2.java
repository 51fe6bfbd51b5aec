/*
 * Singleton RxJava Func1 that hands the Boolean to ImageSelectorActivity.mapShowCamera and returns
 * the input object as it arrived, so a map step using it leaves the value as is.
 */
package app.listener;

import com.selreria.crosscountry.activity.ImageSelectorActivity;

import rx.functions.Func1;

public final class ImageSelectorFunc2 implements Func1 {

    public static final ImageSelectorFunc2 INSTANCE = new ImageSelectorFunc2();

    private ImageSelectorFunc2() {
    }

    @Override
    public final Object call(Object aBoolean) {
        Boolean it = (Boolean) aBoolean;
        ImageSelectorActivity.mapShowCamera(it);
        return it;
    }

}
