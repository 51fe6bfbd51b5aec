package com.selreria.crosscountry.wiget.multilevel.adapter;

import android.view.View;

/**
 * Tap on a first-level row: reports its position.
 */
public class LeftItemClickListener implements View.OnClickListener {
    public final PopLeftAdapter adapter;
    public final int position;

    public LeftItemClickListener(PopLeftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
