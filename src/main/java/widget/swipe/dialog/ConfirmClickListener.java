/*
 * Confirm handler for LoadingDialog: it runs the confirm callback and then dismisses. With no
 * callback set, a click does nothing and the dialog stays open.
 */
package widget.swipe.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final LoadingDialog dialog;

    public ConfirmClickListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
            dialog.dismiss();
        }
    }
}
