/*
 * Confirmation handler for deleting a club job: on submit it asks the job management screen to
 * delete the job at the position stored when the dialog was built.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubJobManageActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class JobManageDialogListener implements NoTitleDialog.SubmitListener {
    public final ClubJobManageActivity activity;
    public final int position;

    public JobManageDialogListener(ClubJobManageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        ClubJobManageActivity.deleteJob(activity, position);
    }
}
