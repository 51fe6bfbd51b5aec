/*
 * Runs the deletion once the user confirms the delete dialog, reaching the presenter through the
 * activity held by the menu listener that created this object.
 */
package app.travels.listener;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DeleteConfirmListener implements DoneRightDialog.SubmitListener {
    public final TravelsDetailsMenuListener menuListener;

    public DeleteConfirmListener(TravelsDetailsMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onSubmitClick() {
        // Only reached after TravelsDetailsMenuListener.onCancel has passed its owner and
        // recommendation checks.
        TravelsDetailsActivity.getPresenter(menuListener.activity).deleteData();
    }
}
