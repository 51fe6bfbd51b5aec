package com.selreria.crosscountry.club.viewbinder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks in the club detail header to the holder's handler.
 */
public class ClubMemberNumClickListener extends DebouncingOnClickListener {
    public final ClubDetailInfoViewbinder$ClubAlbumViewHolder_ViewBinding viewBinding;
    public final ClubDetailInfoViewbinder.ClubAlbumViewHolder target;

    public ClubMemberNumClickListener(ClubDetailInfoViewbinder$ClubAlbumViewHolder_ViewBinding viewBinding, ClubDetailInfoViewbinder.ClubAlbumViewHolder target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
