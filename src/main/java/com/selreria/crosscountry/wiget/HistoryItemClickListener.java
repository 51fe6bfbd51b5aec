package com.selreria.crosscountry.wiget;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.selreria.crosscountry.common.adapter.HistotyAdapter;

/**
 * Picking a history entry makes it the keyword, fills the search box (which starts the search) and
 * shows the result list instead of the history.
 */
public class HistoryItemClickListener extends SimpleClickListener<HistotyAdapter> {
    public final LngLatBottomDialog dialog;

    public HistoryItemClickListener(LngLatBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(HistotyAdapter adapter, View view, int position) {
        dialog.keyword = dialog.historyAdapter.getData().get(position);
        dialog.searchEdit.setText(dialog.keyword);
        dialog.searchEdit.setSelection(dialog.keyword.length());
        dialog.historyList.setVisibility(View.GONE);
        dialog.deleteButton.setVisibility(View.GONE);
        dialog.positionList.setVisibility(View.VISIBLE);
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
