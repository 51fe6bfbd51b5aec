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

    public TopicSearchTextWatcher(TopicSelectorSearchActivity activity) {
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit arriving too soon after the previous one is ignored, so neither search nor
        // clearing happens.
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
        }
    }
}
