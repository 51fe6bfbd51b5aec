/*
 * Click handler that dismisses the dialog stored in the given KeyboardAdjustDialog.Holder whenever
 * the clicked view is tapped.
 */
package widget.swipe.dialog;

import android.view.View;

public class CloseButtonListener implements  View.OnClickListener {

    public final KeyboardAdjustDialog.Holder holder;

    public CloseButtonListener(KeyboardAdjustDialog.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
}
