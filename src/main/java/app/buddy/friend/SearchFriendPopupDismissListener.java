/*
 * Sets the SearchFriendAndCommunityActivity window alpha back to 1.0 when the attached PopupWindow
 * closes, so the screen returns to full opacity however the popup was dismissed.
 */
package app.buddy.friend;

import android.widget.PopupWindow;

import com.selreria.crosscountry.buddy.ui.activity.SearchFriendAndCommunityActivity;

public class SearchFriendPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SearchFriendAndCommunityActivity activity;

    public SearchFriendPopupDismissListener(SearchFriendAndCommunityActivity searchFriendAndCommunityActivity) {
        this.activity = searchFriendAndCommunityActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.setWindowAlpha(1.0f);
    }
}
