/*
 * Contract for a view that is notified when a travels load finishes.
 */
package user.view;

import common.mvp.BaseView;

public interface TravelsLoadView extends BaseView {
    void onLoadTravelsFinish(boolean result, boolean toLoadMore,  int page, int position);
}
