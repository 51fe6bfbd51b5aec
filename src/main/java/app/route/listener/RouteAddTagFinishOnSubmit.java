/*
 * Confirm-dialog handler that closes the add-tag activity by calling finish on submit; nothing is
 * saved or returned from here.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteAddTagActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RouteAddTagFinishOnSubmit implements DoneRightDialog.SubmitListener {
    public final RouteAddTagActivity activity;
    public RouteAddTagFinishOnSubmit(RouteAddTagActivity activity) {
        this.activity = activity;
    }
    @Override public void onSubmitClick() {
        this.activity.finish();
    }
}
