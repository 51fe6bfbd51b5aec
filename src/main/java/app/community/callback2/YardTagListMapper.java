/*
 * Rx Func1 used through its single INSTANCE. It casts the input to YardTagInfoList, lets the
 * activity's assignPyTitle work on it, and returns the same object.
 */
package app.community.callback2;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.community.ui.activity.CommunityCarSelectActivity;

public final class YardTagListMapper implements rx.functions.Func1 {

    public static final YardTagListMapper INSTANCE = new YardTagListMapper();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private YardTagListMapper() {

    }

    @Override
    public Object call(Object o) {
        // Any input that is not a YardTagInfoList throws ClassCastException at this cast.
        YardTagInfoList carInfoList = (YardTagInfoList) o;
        CommunityCarSelectActivity.assignPyTitle(carInfoList);
        return carInfoList;
    }
}
