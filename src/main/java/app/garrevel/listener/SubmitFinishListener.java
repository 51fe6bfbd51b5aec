package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

/**
 * Confirm action for a NoTitleDialog on GarreVelCreateActivity that closes the screen.
 */
public class SubmitFinishListener implements NoTitleDialog.SubmitListener {

    public final GarreVelCreateActivity activity;

    public SubmitFinishListener(GarreVelCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
