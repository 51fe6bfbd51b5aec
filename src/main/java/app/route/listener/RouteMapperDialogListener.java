/*
 * Dialog submit handler on the route mapping screen that resets the activity's overlay-requested
 * state to false.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 悬浮窗对话框点击监听器.
 */
public class RouteMapperDialogListener implements DoneRightDialog.SubmitListener {
    public final RouteMapperActivity activity;

    public RouteMapperDialogListener(RouteMapperActivity activity) {
        this.activity = activity;
    }

    /**
     * Counterpart to the overlay permission listener, which sets the same state to true.
     */
    @Override
    public void onSubmitClick() {
        RouteMapperActivity.setOverlayRequested(activity, false);
    }
}
