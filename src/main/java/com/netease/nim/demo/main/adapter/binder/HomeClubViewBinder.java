/*
 * Renders a home-page section that shows up to three clubs, each with a logo, a name and a score,
 * plus a "more" link. onCreateViewHolder inflates item_home_club, and the holder's constructor
 * fills its annotated fields through ButterKnife. onBindViewHolder then fills the fixed slots by
 * index through setClubInfo. Tapping a club slot opens ClubDetailActivity for that club's clubID,
 * and tapping "more" opens ClubRankListActivity. Both launches use the Activity passed to this
 * binder's constructor.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.HomeItem;
import com.selreria.crosscountry.bean.HomeItems;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubRankListActivity;
import com.selreria.crosscountry.utils.DistanceFormat;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeClubViewBinder extends ItemViewBinder<HomeItems,HomeClubViewBinder.HomeClubViewHolder> {
    /**
     * Used as the launching context for every screen opened from this section. The inner holder
     * class is non-static so that it can read this field.
     */
    private Activity mActivity;
    public HomeClubViewBinder(Activity mActivity) {
        this.mActivity=mActivity;
    }

    @Override
    @NonNull
    protected HomeClubViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_home_club,parent,false);
        return new HomeClubViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeClubViewHolder holder, @NonNull HomeItems items) {
        // The list must not be null, because size() is called on it directly.
        List<HomeItem> clubList = items.items;
        // Only the first three clubs are shown and any extra ones are ignored. With fewer than
        // three, the unused slots are hidden.
        if (clubList.size() > 0) {
            holder.setClubInfo(holder.ivClubLogo1, holder.ivClubTitle1, holder.ivClubContribution1, clubList.get(0), holder.llClubContainer1);
        }
        // Visibility is set on every bind, not only when hiding, because a recycled holder may
        // arrive with a slot hidden from an earlier, shorter list. INVISIBLE keeps the slot's
        // space, so the remaining slots do not shift. For example, with two clubs, slots 1 and 2
        // are filled and shown and slot 3 keeps its space but is invisible.
        holder.llClubContainer1.setVisibility(clubList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (clubList.size() > 1) {
            holder.setClubInfo(holder.ivClubLogo2, holder.ivClubTitle2, holder.ivClubContribution2, clubList.get(1), holder.llClubContainer2);
        }
        holder.llClubContainer2.setVisibility(clubList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        if (clubList.size() > 2) {
            holder.setClubInfo(holder.ivClubLogo3, holder.ivClubTitle3, holder.ivClubContribution3, clubList.get(2), holder.llClubContainer3);
        }
        holder.llClubContainer3.setVisibility(clubList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The class is non-static so that setClubInfo and onViewClicked can use the outer mActivity.
     */
    class HomeClubViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_home_club_more)
        TextView tvHomeClubMore;
        @BindView(R.id.iv_club_logo1)
        HeadImageView ivClubLogo1;
        @BindView(R.id.iv_club_title1)
        TextView ivClubTitle1;
        @BindView(R.id.iv_club_contribution1)
        TextView ivClubContribution1;
        @BindView(R.id.iv_club_logo2)
        HeadImageView ivClubLogo2;
        @BindView(R.id.iv_club_title2)
        TextView ivClubTitle2;
        @BindView(R.id.iv_club_contribution2)
        TextView ivClubContribution2;
        @BindView(R.id.iv_club_logo3)
        HeadImageView ivClubLogo3;
        @BindView(R.id.iv_club_title3)
        TextView ivClubTitle3;
        @BindView(R.id.iv_club_contribution3)
        TextView ivClubContribution3;
        @BindView(R.id.ll_club_container1)
        LinearLayout llClubContainer1;
        @BindView(R.id.ll_club_container2)
        LinearLayout llClubContainer2;
        @BindView(R.id.ll_club_container3)
        LinearLayout llClubContainer3;

        public HomeClubViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field and hooks the @OnClick method. If any listed id is
            // absent from the inflated layout, this fails.
            ButterKnife.bind(this,itemView);
        }

        /**
         * Writes one HomeItem into one slot's views. The container's click listener is replaced on
         * every call, so a recycled slot opens the club it currently shows and not an earlier one.
         */
        private void setClubInfo(HeadImageView logo, TextView title, TextView contribution, final HomeItem item, LinearLayout container) {
            logo.loadAvatar(item.logoImgUrl);
            title.setText( item.clubName);
            // scores above 10000 go through DistanceFormat, smaller ones are shown as they are
            if (item.score > 10000) {
                contribution.setText(String.format("%s", DistanceFormat.formatNumber(item.score)));
            } else {
                contribution.setText(String.format("%s", item.score));
            }
            container.setOnClickListener(v -> ClubDetailActivity.start(mActivity,item.clubID));
        }

        /**
         * Reached through the debounced listener set up in the binding class, not through a
         * listener set here.
         */
        @OnClick(R.id.tv_home_club_more)
        public void onViewClicked() {
            ClubRankListActivity.start(mActivity);
        }
    }

}
