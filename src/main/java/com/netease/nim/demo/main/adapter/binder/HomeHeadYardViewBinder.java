/*
 * Renders the multitype list item that shows hot yards as a two-column grid, with a read-more link
 * and a change-content button pair. onCreateViewHolder inflates the layout and builds a
 * YardViewHolder. onBindViewHolder sets up the inner grid once per holder, fills it from the
 * item's listInfos, and remembers that holder and its adapter in fields. A click on either
 * change-content view disables both views, spins the icon and reports code 2 to the listener. The
 * new data then comes back through setYardData, which needs a prior bind because holder and
 * yardListAdapter are set only there.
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

import com.selreria.crosscountry.bean.ListYardListInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.HomeYardListAdapter;
import com.widget.DividerDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHeadYardViewBinder extends ItemViewBinder<ListYardListInfo, HomeHeadYardViewBinder.YardViewHolder> {
    private Context mcontext;
    public HomeHeadClubViewBinder.HomeHeadListener mListener;
    /**
     * Holds the last holder bound; setYardData acts on this one only, so with several yard items
     * bound only the most recent is updated.
     */
    YardViewHolder holder;
    HomeYardListAdapter yardListAdapter;

    public HomeHeadYardViewBinder(Context context, HomeHeadClubViewBinder.HomeHeadListener homeHeadListener) {
        mcontext = context;
        mListener = homeHeadListener;
    }

    @NonNull
    @Override
    protected YardViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.home_head_yard, viewGroup, false);
        return new YardViewHolder(view, mcontext);
    }

    @Override
    protected void onBindViewHolder(@NonNull YardViewHolder yardViewHolder, @NonNull ListYardListInfo listYardListInfo) {
        holder = yardViewHolder;
        // The adapter check makes grid setup run once per holder; when a recycled holder is bound
        // again, its existing adapter and layout manager are reused.
        if (yardViewHolder.rlvHotYard.getAdapter() == null) {
            // With focus and nested scrolling turned off, the grid neither takes focus nor scrolls
            // on its own inside the outer list.
            yardViewHolder.rlvHotYard.setFocusable(false);
            yardViewHolder.rlvHotYard.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mcontext, 2);
            gridLayoutManager.setAutoMeasureEnabled(true);
            yardListAdapter = new HomeYardListAdapter(mcontext);
            yardViewHolder.rlvHotYard.setAdapter(yardListAdapter);
            yardViewHolder.rlvHotYard.setLayoutManager(gridLayoutManager);
        }
        // Re-read from the RecyclerView so the field points at this holder's adapter even when the
        // setup branch was skipped.
        yardListAdapter = (HomeYardListAdapter) yardViewHolder.rlvHotYard.getAdapter();
        yardListAdapter.setData(listYardListInfo.listInfos);
    }

    public void setYardData(boolean isRefresh, List<YardListInfo> data) {
        // Runs whether or not isRefresh is set, so the spin always stops and both change views
        // become clickable again. For example, with isRefresh false the old list stays but the
        // buttons work.
        holder.ivYardChangeContent.clearAnimation();
        holder.ivYardChangeContent.setEnabled(true);
        holder.tvYardChangeContent.setEnabled(true);
        if (isRefresh) {
            yardListAdapter.setData(data);
            yardListAdapter.notifyDataSetChanged();
        }
    }

    class YardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_hot_yard)
        RecyclerView rlvHotYard;
        @BindView(R.id.iv_yard_change_content)
        ImageView ivYardChangeContent;
        @BindView(R.id.tv_yard_change_content)
        TextView tvYardChangeContent;
        private Context mcontext;
        private Animation freshenRotateAnim;

        public YardViewHolder(@NonNull View itemView, Context mContext) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mcontext = mContext;
            freshenRotateAnim = AnimationUtils.loadAnimation(mcontext, R.anim.freshen_rotate);
            // Added in the constructor, so each holder gets exactly one divider decoration however
            // often it is rebound.
            rlvHotYard.addItemDecoration(DividerDecoration.builder().setColor(0).setSize(20).build());
        }

        @OnClick({R.id.tv_yard_read_more, R.id.iv_yard_change_content, R.id.tv_yard_change_content})
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_yard_read_more:
                    // Casts the context to Activity, so the binder must be built with an Activity
                    // context or this click throws ClassCastException.
                    YardListActivity.start((Activity) mcontext);
                    break;
                case R.id.iv_yard_change_content:
                case R.id.tv_yard_change_content:
                    // Both views stay disabled until setYardData is called, which blocks a second
                    // request while one is pending.
                    ivYardChangeContent.setEnabled(false);
                    tvYardChangeContent.setEnabled(false);
                    ivYardChangeContent.startAnimation(freshenRotateAnim);
                    // mListener belongs to the enclosing binder, which this inner class can reach.
                    mListener.click(2);
                    break;
            }
        }


    }
}
