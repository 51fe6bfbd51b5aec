package com.selreria.crosscountry.travels.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs when the praise GIF of the detail's praise row has played: the row is redrawn from the
 * already toggled praise state.
 */
public class TravelPraiseGifListener implements Runnable {
    public final TravelDetailAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public TravelPraiseGifListener(TravelDetailAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        ((TravelDetailAdapter.yardHolder) holder).refreshPraiseView();
    }
}
