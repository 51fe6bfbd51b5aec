/*
 * Rx mapping function that passes each BuddyListInfo to the presenter's static assignPyTitle and
 * returns that same instance, so it can sit in an Observable map step.
 */
package app.buddy.select.callback;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.friends.presenter.BuddySelectPresenter;

import rx.functions.Func1;

public final class BuddySelectAction implements Func1<BuddyListInfo, BuddyListInfo> {

    /**
     * One shared instance is enough because the function holds no state, and the private
     * constructor allows no other.
     */
    public static final BuddySelectAction INSTANCE=new BuddySelectAction();

    private BuddySelectAction(){}

    @Override
    public final BuddyListInfo call(BuddyListInfo inObj) {
        BuddyListInfo inActive = inObj;
        BuddySelectPresenter.assignPyTitle(inActive);
        return inActive;
    }
}
