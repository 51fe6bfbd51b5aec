/*
 * Click handler that dismisses the LoadingDialog it wraps; LoadingDialog attaches it to its cancel
 * area.
 */
package widget.swipe.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final LoadingDialog dialog;

    public CancelClickListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
