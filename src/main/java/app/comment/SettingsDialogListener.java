/*
 * Handles the confirm button of a DoneRightDialog by opening the system location settings from the
 * stored activity with request code 0, so any result returns to that activity's onActivityResult.
 */
package app.comment;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.selreria.crosscountry.wiget.DoneRightDialog;

public class SettingsDialogListener implements DoneRightDialog.SubmitListener {
    public final LocationHelper manager;
    public final Activity activity;

    public SettingsDialogListener(LocationHelper locationHelper, Activity activity) {
        this.manager = locationHelper;
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // open the system location settings
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, 0);
    }
}
