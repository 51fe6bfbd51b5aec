package app.yard.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.ui.activity.YardSelectorSearchActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class YardSelectorSearchWatcher implements TextWatcher {

    public final YardSelectorSearchActivity activity;
    /** Runs the last edit of a quick burst once the fast-double-click window has passed. */
    private final Runnable lastEdit;

    public YardSelectorSearchWatcher(YardSelectorSearchActivity activity) {
        this.activity = activity;
        this.lastEdit = () -> afterTextChanged(activity.etSearch.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits that land inside TimeUtil's fast-double-click window do not search at once, so
        // quick typing does not start a search for every keystroke; the latest of them is run
        // again 500 ms later, so the final text is still searched or cleared.
        if (TimeUtil.isFastDoubleClick()) {
            activity.etSearch.removeCallbacks(lastEdit);
            activity.etSearch.postDelayed(lastEdit, 500);
            return;
        }
        // Blank or whitespace-only text clears the results instead of searching; non-blank
        // keywords are trimmed first.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            YardSelectorSearchActivity.searchKeyword(activity, s.toString().trim());
        } else {
            // The adapter's list may be null, so it is cleared only when present, but the notify
            // always runs.
            if (YardSelectorSearchActivity.getAdapter(activity).getItems() != null) {
                YardSelectorSearchActivity.getAdapter(activity).getItems().clear();
            }

            YardSelectorSearchActivity.getAdapter(activity).notifyDataSetChanged();
            activity.emptyView.hide();

        }
    }
}
