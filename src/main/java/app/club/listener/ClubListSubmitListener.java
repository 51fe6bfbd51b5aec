/*
 * Opens UserCarSelectActivity when the submit button of the club list's NoTitleDialog is pressed,
 * passing false and a new, empty Integer list on every press.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

import java.util.ArrayList;

public class ClubListSubmitListener implements NoTitleDialog.SubmitListener {
    public final ClubListActivity activity;

    public ClubListSubmitListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        UserCarSelectActivity.requestAction(activity, false, new ArrayList<Integer>());
    }
}
