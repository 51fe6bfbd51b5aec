package com.selreria.crosscountry.club.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Opens the full list of my clubs through the activity's handler.
 */
public class TvClubListClickListener extends DebouncingOnClickListener {
    public final MyClubActivity_ViewBinding viewBinding;
    public final MyClubActivity target;

    public TvClubListClickListener(MyClubActivity_ViewBinding viewBinding, MyClubActivity target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked();
    }
}
