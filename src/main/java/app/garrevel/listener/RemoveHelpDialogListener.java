/*
 * Confirm handler for a no-title dialog that forwards the submit click to the help details
 * activity's presenter, which performs the removal.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class RemoveHelpDialogListener implements NoTitleDialog.SubmitListener {

    public final HelpDetailsActivity activity;

    public RemoveHelpDialogListener(HelpDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.mPresenter.removeHelp();
    }

}
