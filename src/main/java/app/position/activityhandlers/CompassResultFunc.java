/*
 * Stateless RxJava Func1 singleton that hands a Boolean to CompassActivity.notifyIfDenied and
 * returns it unchanged; any non-Boolean input fails the cast.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.CompassActivity;

import rx.functions.Func1;

public final class CompassResultFunc implements Func1 {
    public static final CompassResultFunc INSTANCE = new CompassResultFunc();

    private CompassResultFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        Boolean bool = (Boolean) obj;
        CompassActivity.notifyIfDenied(bool);
        return bool;
    }
}
