package com.selreria.crosscountry.wiget.multilevel.adapter;

import android.view.View;

import com.selreria.crosscountry.wiget.multilevel.bean.LevelItem;

/**
 * Tap on a row of a one-level list: marks it selected and reports its position.
 */
public class SingleItemClickListener implements View.OnClickListener {
    public final PopOnlyOneAdapter adapter;
    public final LevelItem item;
    public final int position;

    public SingleItemClickListener(PopOnlyOneAdapter adapter, LevelItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedId = item.getId();
        adapter.notifyDataSetChanged();
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
