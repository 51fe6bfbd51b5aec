/*
 * Confirm action of a dialog on the route detail screen that starts the route upload flow through
 * the activity's static helper.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RouteDetailSubmitListener implements DoneRightDialog.SubmitListener {
    public final RouteDetailActivity activity;

    public RouteDetailSubmitListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        RouteDetailActivity.startUploadFlow(activity);
    }
}
