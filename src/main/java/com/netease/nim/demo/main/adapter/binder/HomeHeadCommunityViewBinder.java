/*
 * Renders a home-page header that shows a sideways list of communities and lets the user ask for
 * another batch. onBindViewHolder builds the inner list and its HomeHotGroupAdapter only the first
 * time a holder is bound, filling it from the item's listInfos. A tap on the change-content image
 * or text disables both, starts a rotate animation and calls the listener's click(1). The caller
 * then passes the result to setCommunityData, which stops the animation, re-enables both views and
 * swaps in the new list when the load succeeded and is non-empty. Tapping read more opens the club
 * list screen.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.widget.DividerDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHeadCommunityViewBinder extends ItemViewBinder<ListCommunityListRes, HomeHeadCommunityViewBinder.CommunityViewHolder> {

    /**
     * Cast to Activity when the inner adapter is built, so callers must pass an Activity.
     */
    private Context mcontext;
    HomeHotGroupAdapter teamHotListAdapter;
    /**
     * The last holder bound. setCommunityData reads this field and teamHotListAdapter, so it can
     * only run after at least one bind.
     */
    CommunityViewHolder holder;

    public HomeHeadCommunityViewBinder(Context context, HomeHeadListener listener) {
        mcontext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    protected CommunityViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.home_head_community, parent, false);
        return new CommunityViewHolder(v, mcontext);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommunityViewHolder holder, @NonNull ListCommunityListRes userRes) {
        this.holder = holder;
        // The null-adapter check makes setup run once per holder. A rebind with new data does not
        // replace the list, which then changes only through setCommunityData.
        if (holder.rlvHotCommunity.getAdapter() == null) {
            holder.rlvHotCommunity.setFocusable(false);
            holder.rlvHotCommunity.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(mcontext, 2);
            // Added only inside this guard, so the 20-unit spacing is not stacked again on each
            // rebind.
            holder.rlvHotCommunity.addItemDecoration(DividerDecoration.builder().setColor(0).setSize(20).build());
            holder.rlvHotCommunity.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));
            teamHotListAdapter = new HomeHotGroupAdapter((Activity) mcontext);
            holder.rlvHotCommunity.setAdapter(teamHotListAdapter);
            teamHotListAdapter.setCommunityList(userRes.listInfos);
        }
    }

    public HomeHeadListener mListener;

    /**
     * The loading state is always undone first, so a failed or empty refresh still stops the
     * animation and lets the user tap again. For example, isSuccess true with an empty list
     * re-enables both views and keeps the old list.
     */
    public void setCommunityData(boolean isSuccess, List<CommunityListRes> listInfos) {
        holder.ivCommunityChangeContent.clearAnimation();
        holder.ivCommunityChangeContent.setEnabled(true);
        holder.tvCommunityChangeContent.setEnabled(true);
        if (!isSuccess || listInfos == null || listInfos.isEmpty())
            return;
        teamHotListAdapter.setCommunityList(listInfos);
        teamHotListAdapter.notifyDataSetChanged();
    }

    public interface HomeHeadListener {
        void click(int what);
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_hot_community)
        RecyclerView rlvHotCommunity;
        @BindView(R.id.iv_community_change_content)
        ImageView ivCommunityChangeContent;
        @BindView(R.id.tv_community_change_content)
        TextView tvCommunityChangeContent;

        @OnClick({R.id.tv_community_read_more, R.id.iv_community_change_content, R.id.tv_community_change_content})
        public void onClicked(View v) {
            // Both change-content ids share one case, so the image and the text act as a single
            // refresh button.
            switch (v.getId()) {
                case R.id.tv_community_read_more:
                    ClubListActivity.start((Activity) mcontext);
                    break;
                case R.id.iv_community_change_content:
                case R.id.tv_community_change_content:
                    // Both views stay disabled until setCommunityData runs, which blocks a second
                    // request while one is pending.
                    ivCommunityChangeContent.setEnabled(false);
                    tvCommunityChangeContent.setEnabled(false);
                    ivCommunityChangeContent.startAnimation(freshenRotateAnim);
                    // mListener is not null-checked, so the binder must be given a listener.
                    mListener.click(1);
                    break;
            }

        }
        /**
         * Used to load the animation and, cast to Activity, to open the club list screen.
         */
        private Context mcontext;
        private Animation freshenRotateAnim;

        public CommunityViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mcontext = context;
            freshenRotateAnim = AnimationUtils.loadAnimation(mcontext, R.anim.freshen_rotate);
        }
    }


}
