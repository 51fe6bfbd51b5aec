package app.divider.dialog;

import android.content.Context;

import widget.swipe.dialog.LoadingDialog;

/**
 * Asks the user to add a car to the garage; the listener runs on confirm.
 */
public class AddGarageDialog extends LoadingDialog {

    public AddGarageDialog(Context context, int theme, String message) {
        super(context, theme, message);
    }

    public void setListener(ConfirmCallback listener) {
        setCallback(listener);
    }
}
