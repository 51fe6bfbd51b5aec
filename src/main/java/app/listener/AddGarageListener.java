/*
 * Confirm handler for a loading dialog that opens the car-selection screen with true and an empty
 * id list.
 */
package app.listener;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.netease.nim.uikit.event.AddGarageEvent;

import widget.swipe.dialog.LoadingDialog;

import java.util.ArrayList;

public class AddGarageListener implements LoadingDialog.ConfirmCallback {
    public final MyHomeActivity homeActivity;

    public final AddGarageEvent event;

    public AddGarageListener(MyHomeActivity homeActivity, AddGarageEvent event) {
        this.homeActivity = homeActivity;
        this.event = event;
    }

    @Override
    public void onConfirm() {
        // The screen is launched from the activity carried by the event, not from the stored home
        // activity, so the event must hold a live activity.
        UserCarSelectActivity.requestAction(event.activity, true, new ArrayList<Integer>());
    }
}
