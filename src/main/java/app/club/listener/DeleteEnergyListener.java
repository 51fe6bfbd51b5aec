/*
 * Confirmation handler that keeps the list position chosen when the dialog was built; on submit it
 * asks the energy activity to send the delete request for that entry.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DeleteEnergyListener implements DoneRightDialog.SubmitListener {
    public final ClubSingleEnergyActivity activity;
    public final int position;

    public DeleteEnergyListener(ClubSingleEnergyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        ClubSingleEnergyActivity.requestDeleteMerit(activity, position);
    }
}
