/*
 * When the dialog is confirmed, shows the loading dialog and asks the garage activity to delete
 * the car at the position captured when this listener was built.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class MyGarageDeleteConfirmListener implements NoTitleDialog.SubmitListener {
    public final MyGarageActivity activity;
    public final int position;

    public MyGarageDeleteConfirmListener(MyGarageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        activity.showLoadingDialog();
        MyGarageActivity.deleteCarAt(activity, position);
    }
}
