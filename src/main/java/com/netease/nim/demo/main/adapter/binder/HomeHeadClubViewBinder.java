/*
 * Renders the home screen's hot-club row: a horizontal list of clubs with a refresh control and a
 * read-more link. On the first bind of a holder the binder sets up the list and its adapter, and
 * it keeps the adapter and the last bound holder in fields. Tapping refresh disables both refresh
 * views, spins the icon and calls the listener with 5. setCommunityData undoes this: it stops the
 * spin, re-enables the views and swaps in new clubs. Read-more opens the club list screen, with
 * the context cast to Activity.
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

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ListClubListRes;
import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.netease.nim.demo.R;
import com.widget.DividerDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHeadClubViewBinder extends ItemViewBinder<ListClubListRes, HomeHeadClubViewBinder.HomeHeadClubViewHolder> {
    /**
     * The adapter and holder are set during onBindViewHolder, and setCommunityData reads them.
     */
    HomeHotClubAdapter teamHotListAdapter;
    HomeHeadClubViewHolder holder;
    private Context mcontext;
    public HomeHeadListener mListener;

    /**
     * Must be called only after at least one bind, because it uses the holder and adapter saved
     * there. The views are re-enabled even when no data is applied, so an empty refresh still
     * unlocks the control.
     */
    public void setCommunityData(boolean clearData, List<ClubInfo> mlist) {
        holder.ivCommunityChangeContent.clearAnimation();
        holder.ivCommunityChangeContent.setEnabled(true);
        holder.tvCommunityChangeContent.setEnabled(true);
        // The clubs are replaced only when clearData is true and mlist has items; otherwise the
        // current list stays.
        if (clearData && mlist != null && !mlist.isEmpty()) {
            teamHotListAdapter.setClubInfoList(mlist);
            teamHotListAdapter.notifyDataSetChanged();
        }

    }

    public HomeHeadClubViewBinder(Context context, HomeHeadListener listener) {
        mcontext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    protected HomeHeadClubViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_head_community, parent, false);
        return new HomeHeadClubViewHolder(root, mcontext);
    }


    @Override
    protected void onBindViewHolder(@NonNull HomeHeadClubViewHolder holder, @NonNull ListClubListRes listClubListRes) {
        // Saved so that setCommunityData can reach the views of the most recently bound row.
        this.holder = holder;
        // A holder that already has an adapter was set up earlier. Returning here keeps a rebind
        // from adding a second divider or resetting the list; newer data comes through
        // setCommunityData.
        if (holder.rlvHotCommunity.getAdapter() != null) {
            return;
        }
        holder.rlvHotCommunity.setFocusable(false);
        holder.rlvHotCommunity.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mcontext, 2);
        // Adds spacing of size 20 with color 0 between club items.
        holder.rlvHotCommunity.addItemDecoration(DividerDecoration.builder()
                .setColor(0).setSize(20).build());
        // The clubs scroll horizontally in a single row.
        holder.rlvHotCommunity.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));
        teamHotListAdapter = new HomeHotClubAdapter((Activity) mcontext);
        holder.rlvHotCommunity.setAdapter(teamHotListAdapter);
        teamHotListAdapter.setClubInfoList(listClubListRes.clubInfos);
    }


    class HomeHeadClubViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_hot_community)
        RecyclerView rlvHotCommunity;
        @BindView(R.id.iv_community_change_content)
        ImageView ivCommunityChangeContent;
        @BindView(R.id.tv_community_change_content)
        TextView tvCommunityChangeContent;
        private Animation freshenRotateAnim;
        private Context mcontext;

        public HomeHeadClubViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mcontext = context;
            // Loaded once per holder and reused on every refresh tap.
            freshenRotateAnim = AnimationUtils.loadAnimation(context, R.anim.freshen_rotate);
        }

        @OnClick({R.id.tv_community_read_more, R.id.iv_community_change_content, R.id.tv_community_change_content})
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_community_read_more:
                    ClubListActivity.start((Activity) mcontext);
                    break;
                case R.id.iv_community_change_content:
                case R.id.tv_community_change_content:
                    // Both refresh views are disabled so that a second refresh cannot start while
                    // one is pending; setCommunityData turns them back on.
                    ivCommunityChangeContent.setEnabled(false);
                    tvCommunityChangeContent.setEnabled(false);
                    ivCommunityChangeContent.startAnimation(freshenRotateAnim);
                    // The holder is an inner class, so this calls the outer binder's listener,
                    // which the constructor must have been given.
                    mListener.click(5);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Callback from this row to its host, which receives an int type code for the click.
     */
    public interface HomeHeadListener {
        public void click(int type);
    }
}
