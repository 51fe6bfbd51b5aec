/*
 * Connects a club travels popup's cancel event to the route mapper: when the popup is cancelled,
 * the activity's static updateTimer runs for the held activity.
 */
package app.route.listener;

import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;

public class ClubTravelsCallback implements ClubTravelsPopup.CancelListener {
    public final RouteMapperActivity activity;

    public ClubTravelsCallback(RouteMapperActivity activity){
        this.activity = activity;
    }

    @Override public void onCancel() {
        RouteMapperActivity.updateTimer(this.activity);
    }
}
