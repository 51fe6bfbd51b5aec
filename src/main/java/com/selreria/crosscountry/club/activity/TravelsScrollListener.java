package com.selreria.crosscountry.club.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * With gap handling off, the two columns are re-balanced each time scrolling stops.
 */
public class TravelsScrollListener extends RecyclerView.OnScrollListener {

    public final ClubTravelsListActivity activity;
    public final StaggeredGridLayoutManager layoutManager;

    public TravelsScrollListener(ClubTravelsListActivity activity, StaggeredGridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            layoutManager.invalidateSpanAssignments();
        }
    }
}
