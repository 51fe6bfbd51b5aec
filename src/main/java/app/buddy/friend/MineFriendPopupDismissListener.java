/*
 * Sets the MineFriendActivity window alpha back to 1.0, full opacity, whenever the attached
 * PopupWindow is dismissed, replacing whatever alpha was set while it was open.
 */
package app.buddy.friend;

import android.widget.PopupWindow;

import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;

public class MineFriendPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MineFriendActivity activity;

    public MineFriendPopupDismissListener(MineFriendActivity mineFriendActivity) {
        this.activity = mineFriendActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.setWindowAlpha(1.0f);
    }
}
