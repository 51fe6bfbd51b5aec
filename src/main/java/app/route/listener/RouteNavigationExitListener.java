/*
 * Confirm action of the navigation exit dialog: it marks the exit as confirmed on the activity and
 * then finishes it.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteNavigationActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RouteNavigationExitListener implements DoneRightDialog.SubmitListener {
    public final RouteNavigationActivity activity;

    public RouteNavigationExitListener(RouteNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The flag is set before finish(), so it already reads true while the activity shuts down.
        RouteNavigationActivity.setExitConfirmed(activity, true);
        activity.finish();
    }
}
