/*
 * Submit handler for the dialog on the modify screen. Pressing submit only finishes the activity,
 * and nothing is saved or sent from here.
 */
package app.yard.listener;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardModifyActivity;

public class YardModifySubmitListener implements DoneRightDialog.SubmitListener {
    public final YardModifyActivity activity;

    public YardModifySubmitListener(YardModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
