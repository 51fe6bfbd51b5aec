package app.travels.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.travels.ui.activity.TopicSelectorSearchActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * Runs a topic search after each edit.
 */
public class TopicSearchTextWatcher implements TextWatcher {
    public final TopicSelectorSearchActivity activity;
    // Runs the last edit of a quick burst once TimeUtil's 500 ms window has passed.
    public final Runnable lastEdit;

    public TopicSearchTextWatcher(TopicSelectorSearchActivity activity) {
        this.activity=activity;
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
        // An edit arriving too soon after the previous one is put off until the window has
        // passed, so the final text is still searched or cleared.
        if (!TimeUtil.isFastDoubleClick()) {
            // The text is trimmed, so whitespace-only input counts as empty.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                TopicSelectorSearchActivity.requestSearch(activity, s.toString().trim());
            } else {
                // Empty query: clear the previous results
                if (TopicSelectorSearchActivity.getAdapter(activity).getData() != null) {
                    TopicSelectorSearchActivity.getAdapter(activity).getData().clear();
                }
                // The list is refreshed even when the adapter had no data.
                TopicSelectorSearchActivity.getAdapter(activity).notifyDataSetChanged();
                activity.emptyView.hide();
            }
        } else {
            activity.etSearch.removeCallbacks(lastEdit);
            activity.etSearch.postDelayed(lastEdit, 500);
        }
    }
}
