package widget.swipe.dialog;

import android.view.View;

/**
 * Submit handler for HelpDialog: it runs submitCallback, dismisses the static window if it is
 * showing, and clears the static reference.
 */
public class HelpSubmitListener implements View.OnClickListener {

    public final HelpDialog dialog;

    public HelpSubmitListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.submitCallback.onSubmitClick();
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.getDialog().dismiss();
        }
        dialog.setDialog(null);
    }
}
