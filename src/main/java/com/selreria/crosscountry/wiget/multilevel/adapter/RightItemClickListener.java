package com.selreria.crosscountry.wiget.multilevel.adapter;

import android.view.View;

import com.selreria.crosscountry.wiget.multilevel.bean.LevelItem;

/**
 * Tap on a second-level row: marks the parent and child selected and reports both indices.
 */
public class RightItemClickListener implements View.OnClickListener {
    public final PopRightAdapter adapter;
    public final LevelItem item;
    public final int position;

    public RightItemClickListener(PopRightAdapter adapter, LevelItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPair[0] = adapter.parents.get(adapter.parentIndex).getId();
        adapter.selectedPair[1] = item.getId();
        adapter.notifyDataSetChanged();
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onSelect(adapter.parentIndex, position);
        }
    }
}
