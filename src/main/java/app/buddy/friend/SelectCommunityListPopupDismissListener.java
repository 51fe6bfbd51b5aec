/*
 * Sets the SelectCommunityListActivity window alpha back to 1.0 whenever the attached PopupWindow
 * is dismissed, so the screen returns to full opacity after the popup closes.
 */
package app.buddy.friend;

import android.widget.PopupWindow;

import com.selreria.crosscountry.buddy.ui.activity.SelectCommunityListActivity;

public class SelectCommunityListPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SelectCommunityListActivity activity;

    public SelectCommunityListPopupDismissListener(SelectCommunityListActivity selectCommunityListActivity) {
        this.activity = selectCommunityListActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.setWindowAlpha(1.0f);
    }
}
