/*
 * A stateless singleton Rx mapping step that casts each item to YardTagInfoList, hands it to
 * UserCarSelectActivity.fillPyTitle and passes the same object on.
 */
package app.listeners;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;

import rx.functions.Func1;

public final class CarSelectFunction implements Func1 {
    public static final CarSelectFunction INSTANCE = new CarSelectFunction();

    private CarSelectFunction() {
    }

    @Override
    public final Object call(Object obj) {
        // Any item of another type throws ClassCastException here.
        YardTagInfoList it = (YardTagInfoList) obj;
        UserCarSelectActivity.fillPyTitle(it);
        return it;
    }
}
