/*
 * Confirm handler for the summary screen's DoneRightDialog. Pressing submit asks the activity's
 * presenter to leave the team. Only onSubmitClick is implemented here.
 */
package app.community.callback2;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class CommunitySummaryExitListener implements DoneRightDialog.SubmitListener {

    public final CommunitySummaryActivity activity;

    public CommunitySummaryExitListener(CommunitySummaryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSubmitClick() {
        activity.mPresenter.exitTeam();
    }

}
