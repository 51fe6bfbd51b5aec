/*
 * Renders the multitype list item that shows hot communities as a two-column grid, with a
 * read-more link and a change-content button pair. It also declares the listener interface through
 * which the home header binders report clicks. onBindViewHolder sets up the grid and loads that
 * item's listInfos only the first time a holder is bound; later content arrives through
 * setCommunityData. A change-content click disables both change views, spins the icon and sends
 * code 1 to the listener. setCommunityData then stops the spin and re-enables the views, and it
 * needs a prior bind because holder and teamHotListAdapter are set only in onBindViewHolder.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.ListCommunityListRes;
import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.HomeHotGroupAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHotGroupViewBinder extends ItemViewBinder<ListCommunityListRes, HomeHotGroupViewBinder.CommunityViewHolder> {
    private Context mcontext;
    public HomeHeadListener mListener;

    /**
     * Holds the last holder bound; setCommunityData restores the buttons on this one only.
     */
    CommunityViewHolder holder;

    /**
     * Assigned only when a holder's grid is first set up, so it is the adapter created most
     * recently, which is not necessarily the adapter of holder.
     */
    HomeHotGroupAdapter teamHotListAdapter;

    public HomeHotGroupViewBinder(Context context, HomeHeadListener homeHeadListener) {
        mcontext = context;
        mListener = homeHeadListener;
    }

    @NonNull
    @Override
    protected CommunityViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.home_head_community, viewGroup, false);
        return new CommunityViewHolder(view, mcontext);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommunityViewHolder communityViewHolder, @NonNull ListCommunityListRes listCommunityListRes) {
        holder = communityViewHolder;
        // Everything in this branch, including loading listInfos, runs only on a holder's first
        // bind; if that holder is bound again with a different item, the grid keeps showing the
        // older list.
        if (communityViewHolder.rlvHotCommunity.getAdapter() == null) {
            communityViewHolder.rlvHotCommunity.setFocusable(false);
            communityViewHolder.rlvHotCommunity.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mcontext, 2);
            communityViewHolder.rlvHotCommunity.setLayoutManager(gridLayoutManager);
            // The context is cast to Activity here, so the binder must be built with an Activity
            // context.
            teamHotListAdapter = new HomeHotGroupAdapter((Activity) mcontext);
            communityViewHolder.rlvHotCommunity.setAdapter(teamHotListAdapter);
            teamHotListAdapter.setCommunityList(listCommunityListRes.listInfos);
        }
    }

    public void setCommunityData(boolean isRefresh, List<CommunityListRes> data) {
        holder.ivCommunityChangeContent.clearAnimation();
        holder.ivCommunityChangeContent.setEnabled(true);
        holder.tvCommunityChangeContent.setEnabled(true);
        // The list is replaced only on a non-empty refresh. With isRefresh true and a null or
        // empty list, the current communities stay on screen while the buttons are still
        // re-enabled.
        if (isRefresh && data != null && !data.isEmpty()) {
            teamHotListAdapter.setCommunityList(data);
            teamHotListAdapter.notifyDataSetChanged();
        }
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_hot_community)
        RecyclerView rlvHotCommunity;
        @BindView(R.id.iv_community_change_content)
        ImageView ivCommunityChangeContent;
        @BindView(R.id.tv_community_change_content)
        TextView tvCommunityChangeContent;


        private Context mcontext;
        private Animation freshenRotateAnim;

        public CommunityViewHolder(@NonNull View itemView, Context mContext) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mcontext = mContext;
            // Loaded once per holder and reused for each spin.
            freshenRotateAnim = AnimationUtils.loadAnimation(mcontext, R.anim.freshen_rotate);
        }

        @OnClick({R.id.tv_community_read_more, R.id.iv_community_change_content, R.id.tv_community_change_content})
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_community_read_more:
                    ClubListActivity.start((Activity) mcontext);
                    break;
                case R.id.iv_community_change_content:
                case R.id.tv_community_change_content:
                    // Both views stay disabled until setCommunityData runs, so no second request
                    // can start in the meantime.
                    ivCommunityChangeContent.setEnabled(false);
                    tvCommunityChangeContent.setEnabled(false);
                    ivCommunityChangeContent.startAnimation(freshenRotateAnim);
                    // 1 identifies this binder's request to the listener; the yard binder sends 2.
                    mListener.click(1);
                    break;
            }
        }


    }

    /**
     * Callback for a header item's change-content click; type is the code the clicking binder
     * passes, 1 from this binder and 2 from the yard binder.
     */
    public interface HomeHeadListener {
        void click(int type);
    }
}
