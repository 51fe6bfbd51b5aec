/*
 * Cancel handler for HelpDialog: it runs cancelCallback if one is set and dismisses the static
 * dialog window if it is showing. It then clears the static reference.
 */
package widget.swipe.dialog;

import android.view.View;

public class HelpCancelListener implements View.OnClickListener {

    public final HelpDialog dialog;

    public HelpCancelListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelCallback != null) {
            dialog.cancelCallback.onSubmitClick();
        }
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.getDialog().dismiss();
        }
        // Clearing the static field drops the displayed window, so getDialog returns null until
        // getInstance builds a new one.
        dialog.setDialog(null);
    }
}
