/*
 * Stateless RxJava map function that passes each BuddyListInfo to BuddyFragment.assignPyTitle and
 * returns that same instance unchanged.
 */
package app.buddy.ui.callback;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.buddy.ui.fragment.BuddyFragment;

import rx.functions.Func1;

public final class BuddyListInfoAction implements Func1<BuddyListInfo, BuddyListInfo> {

    /**
     * Shared instance; the private constructor keeps this the only one.
     */
    public static final BuddyListInfoAction INSTANCE = new BuddyListInfoAction();

    private BuddyListInfoAction() {
    }

    @Override
    public final BuddyListInfo call(BuddyListInfo o) {
        BuddyListInfo buddyListInfo = o;
        BuddyFragment.assignPyTitle(buddyListInfo);
        return buddyListInfo;
    }

}
