/*
 * Handles taps on the search-history list. The tapped entry becomes the activity's keyword and is
 * placed in the search box with the cursor at its end. The history list and delete button are then
 * hidden and the result list is shown. Long clicks and child clicks do nothing.
 */
package app.position.activityhandlers;

import android.view.View;

import com.selreria.crosscountry.common.adapter.HistotyAdapter;
import com.selreria.crosscountry.common.ui.activity.PositionSearchActivity;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;

public class PositionHistoryClickListener extends SimpleClickListener<HistotyAdapter> {
    public final PositionSearchActivity activity;

    public PositionHistoryClickListener(PositionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(HistotyAdapter adapter, View view, int position) {
        // The entry is read by position from the activity's own history adapter, not from the
        // adapter argument.
        PositionSearchActivity.setKeyword(activity, PositionSearchActivity.getHistoryAdapter(activity).getData().get(position));
        activity.etSearch.setText(PositionSearchActivity.getKeyword(activity));
        // Setting the selection to the keyword length puts the cursor after the last character,
        // for example index 4 for a four-character keyword.
        activity.etSearch.setSelection(PositionSearchActivity.getKeyword(activity).length());
        activity.rvHistoryList.setVisibility(View.GONE);
        activity.tvDelete.setVisibility(View.GONE);
        activity.rvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemLongClick(HistotyAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(HistotyAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(HistotyAdapter adapter, View view, int position) {

    }
}
