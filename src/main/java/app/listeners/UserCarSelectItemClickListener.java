/*
 * Handles taps on the car type list. In add mode the tapped position goes to addCarToGarage.
 * Otherwise the type's id and name are posted on the default EventBus as an ActivityTarget.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;

import app.user.model.ActivityTarget;

import org.greenrobot.eventbus.EventBus;

public class UserCarSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final UserCarSelectActivity activity;

    public UserCarSelectItemClickListener(UserCarSelectActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (UserCarSelectActivity.isAddMode(activity)) {
            UserCarSelectActivity.addCarToGarage(activity, position);
        } else {
            // The adapter position is used directly as an index into carTypes, so the two must
            // stay aligned.
            EventBus.getDefault().post(new ActivityTarget(activity, activity.carTypes.get(position).getId(), activity.carTypes.get(position).getTypeName()));
        }
    }
}
