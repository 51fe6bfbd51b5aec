/*
 * Confirm action for deleting a locally stored route: it removes the route's database record,
 * posts a page event, closes the detail screen and logs a statistics event.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.comment.StatisticsTracker;
import app.model.PageRequestHolder;
import org.greenrobot.eventbus.EventBus;

public class RouteDetailDeleteListener implements DoneRightDialog.SubmitListener {
    public final RouteDetailActivity activity;

    /** 删除本地路线点击监听 */
    public RouteDetailDeleteListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.mPresenter.setData();
        activity.mPresenter.getRouteCreateDBInfo().delete();
        // Posted on the default bus only after the record is deleted, so subscribers see the route
        // already gone.
        EventBus.getDefault().post(new PageRequestHolder());
        activity.finish();
        StatisticsTracker.onEvent("routedetail_local_more_delete");
    }
}
