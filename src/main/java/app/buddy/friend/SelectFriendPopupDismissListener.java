/*
 * Calls setBackgroundAlpha(1.0f) on SelectFriendActivity whenever the attached PopupWindow is
 * dismissed, returning the background to full opacity.
 */
package app.buddy.friend;

import android.widget.PopupWindow;

import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;

public class SelectFriendPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SelectFriendActivity activity;

    public SelectFriendPopupDismissListener(SelectFriendActivity selectFriendActivity) {
        this.activity = selectFriendActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.setBackgroundAlpha(1.0f);
    }
}
