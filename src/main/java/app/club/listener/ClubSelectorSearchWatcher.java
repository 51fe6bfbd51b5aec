package app.club.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubSelectorSearchActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * @Description: 搜索监听
 */
public class ClubSelectorSearchWatcher implements TextWatcher {
    public final ClubSelectorSearchActivity activity;
    /** Runs the last edit of a quick burst once the fast-double-click window has passed. */
    private final Runnable lastEdit;

    public ClubSelectorSearchWatcher(ClubSelectorSearchActivity activity) {
        this.activity = activity;
        this.lastEdit = () -> afterTextChanged(activity.etSearch.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Edits inside TimeUtil's fast-double-click window do not search at once; the latest of them
     * is run again 500 ms later, so the last keystroke of a quick burst still triggers a search.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TimeUtil.isFastDoubleClick()) {
            activity.etSearch.removeCallbacks(lastEdit);
            activity.etSearch.postDelayed(lastEdit, 500);
            return;
        }
        // Text is trimmed first. Blank input clears the results and hides the empty view instead
        // of searching.
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            ClubSelectorSearchActivity.search(activity, editable.toString().trim());
        } else {
            if (ClubSelectorSearchActivity.getAdapter(activity).getClubs() != null) {
                ClubSelectorSearchActivity.getAdapter(activity).getClubs().clear();
            }
            ClubSelectorSearchActivity.getAdapter(activity).notifyDataSetChanged();
            activity.emptyView.hide();
        }
    }
}
