/*
 * Confirm-dialog handler that calls MyLocationService.stopAndClearRoute for the held activity and
 * then starts the held intent from it.
 */
package app.route.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public final class LocationServiceStartOnSubmit implements DoneRightDialog.SubmitListener {
    public final Activity activity;
    public final Intent intent;

    public LocationServiceStartOnSubmit(Activity activity, Intent intent){
        this.activity = activity;
        this.intent = intent;
    }

    @Override public void onSubmitClick() {
        // Runs before startActivity, so the stop-and-clear request has been made before the next
        // screen is launched.
        MyLocationService.stopAndClearRoute(this.activity);
        this.activity.startActivity(this.intent);
    }
}
