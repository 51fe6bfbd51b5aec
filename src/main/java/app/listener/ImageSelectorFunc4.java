/*
 * Singleton RxJava Func1 that calls ImageSelectorActivity.checkShowCamera with the Boolean input
 * and then returns the input unchanged for the next step.
 */
package app.listener;

import com.selreria.crosscountry.activity.ImageSelectorActivity;

import rx.functions.Func1;

public final class ImageSelectorFunc4 implements Func1 {

    public static final ImageSelectorFunc4 INSTANCE = new ImageSelectorFunc4();

    private ImageSelectorFunc4() {
    }

    @Override
    public final Object call(Object aBoolean) {
        Boolean it = (Boolean) aBoolean;
        ImageSelectorActivity.checkShowCamera(it);
        return it;
    }

}
