/*
 * Popup dismiss handler for the summary screen. It sets the activity window's alpha back to 1.0f
 * when the popup window closes.
 */
package app.community.callback2;

import android.widget.PopupWindow;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;

public class CommunitySummaryDismissListener implements PopupWindow.OnDismissListener {

    public final CommunitySummaryActivity activity;

    public CommunitySummaryDismissListener(CommunitySummaryActivity activity) {
        this.activity = activity;
    }

    // Restores full opacity once the popup is closed.
    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1.0f);
    }

}
