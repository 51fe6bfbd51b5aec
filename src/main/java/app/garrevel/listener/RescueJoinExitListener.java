/*
 * Confirm handler for the NoTitleDialog exit prompt on the join screen; confirming finishes the
 * activity without submitting anything.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

/**
 * 确认退出
 */
public class RescueJoinExitListener implements NoTitleDialog.SubmitListener {
    public final RescueJoinActivity activity;

    public RescueJoinExitListener(RescueJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
