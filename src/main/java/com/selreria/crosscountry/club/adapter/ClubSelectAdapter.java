/*
 * Lists clubs for picking either one club or up to option.maxSelect of them, keeping the picked
 * ones in selectedYards, which SelectedTagAdapter also shows as removable tags in a FlowLayout. In
 * single mode a row tap reports a one-item list to the SelectionListener. In multi mode it toggles
 * the club in selectedYards, refreshes the tags and sends the new tag count to the
 * OnSelectionChangedListener. setData must run before setSelectedYards or any tag use, because it
 * creates tagAdapter. The tag adapter reaches the outer adapter's state through the static getters
 * at the end.
 */
package com.selreria.crosscountry.club.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;
import chat.media.ImageLoader2;
import app.comment.CommonUtils;
import app.util.AppUtils;
import app.ui.adapter.YardSelectAdapter;
import app.yard.holder.BlankHolder;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部选择Adapter
 */
public class ClubSelectAdapter extends RecyclerView.Adapter<ClubSelectAdapter.HolderView> {
    public interface SelectionListener {
        void returnSelectedClubs(ArrayList<ClubInfo> yard);
    }

    public LayoutInflater inflater;
    public List<ClubInfo> clubs;
    /**
     * Null until the first setData creates it around selectedYards.
     */
    public SelectedTagAdapter tagAdapter;
    //已经选中的俱乐部
    public ArrayList<ClubInfo> selectedYards = new ArrayList<>();


    public SelectionListener selectionListener;
    /**
     * Supplies maxSelect and, optionally, a starting selection in selectYardList.
     */
    public ClubSelectActivity.Option option;
    public Context context;
    /**
     * Receives the current tag count after every multi-select change and on every tag render.
     */
    public YardSelectAdapter.OnSelectionChangedListener selectChangeListener;

    public ClubSelectAdapter(Context context, ClubSelectActivity.Option option) {
        this.inflater = LayoutInflater.from(context);
        this.option = option;
        this.context = context;
        // With no starting selection the empty list above stays. Otherwise the caller's list is
        // used directly, so toggling here also changes option.selectYardList.
        if (option.selectYardList == null) return;
        this.selectedYards = option.selectYardList;
    }

    @Override
    public int getItemCount() {
        return clubs == null ? 0 : clubs.size();
    }

    public void setData(java.util.List<ClubInfo> clubs) {
        this.clubs = clubs;
        // Created only once; later setData calls keep the existing tag adapter.
        if (tagAdapter == null) tagAdapter = new SelectedTagAdapter(selectedYards);
        notifyDataSetChanged();
    }

    /**
     * Requires setData to have run first, since tagAdapter is created there.
     */
    public void setSelectedYards(ArrayList<ClubInfo> yards) {
        this.selectedYards = yards;
        notifyDataSetChanged();
        tagAdapter.notifyDataChanged();
    }


    public ArrayList<ClubInfo> getSelectedYards() {
        return selectedYards;
    }

    public java.util.List<ClubInfo> getClubs() {
        return clubs;
    }

    public SelectedTagAdapter getTagAdapter() {
        return tagAdapter;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_club_item, parent, false);
        return new HolderView(view);
    }

    public void setSelectChangeListener(SelectionListener selectChangeListener) {
        this.selectionListener = selectChangeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, final int position) {
        ClubInfo clubInfo = clubs.get(position);
        holder.tvClubName.setText(clubInfo.getClubName());
        holder.tvClubMsg.setText(String.format("%s | %s人", clubInfo.getCityName(), clubInfo.getUserCount()));
        ImageLoader2.loadRoundedImageDefault(clubInfo.getCoverImgUrl(), CommonUtils.dipToPxWithApp(4.0F), holder.head);
        // A maxSelect of 1 means single choice, so the check mark is hidden.
        if (option.maxSelect == 1) {
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
        // contains uses ClubInfo.equals, so a club shows as selected if an equal object is in the
        // list.
        holder.ivSelect.setSelected(selectedYards.contains(clubInfo));
        holder.itemView.setOnClickListener((v) -> {
            // Single choice sends a new list holding just this club and leaves selectedYards
            // unchanged.
            if (option.maxSelect == 1) {
                ArrayList<ClubInfo> arrayList = new ArrayList<>();
                arrayList.add(clubInfo);
                if (selectionListener != null) {
                    selectionListener.returnSelectedClubs(arrayList);
                }
            } else if (selectedYards.contains(clubInfo)) {
                // Already selected, so unselect it; the row's mark is updated in place instead of
                // rebinding the row.
                selectedYards.remove(clubInfo);
                holder.ivSelect.setSelected(false);
                tagAdapter.notifyDataChanged();
                selectChangeListener.onSelectionChanged(true, tagAdapter.getCount());
            } else if (selectedYards.size() >= option.maxSelect) {
                // The limit check comes after the removal branch, so unselecting still works when
                // full. With maxSelect 3 and three picked, a fourth tap shows this toast and
                // returns before the empty check below.
                AppUtils.showToastText(String.format("最多选择%s个俱乐部", option.maxSelect));
                return;
            } else {
                selectedYards.add(clubInfo);
                holder.ivSelect.setSelected(true);
                tagAdapter.notifyDataChanged();
                selectChangeListener.onSelectionChanged(true, tagAdapter.getCount());
            }
            // Reached after single-choice taps, removals and adds. A BlankHolder is posted on the
            // default EventBus whenever selectedYards is empty here, for example after removing
            // the last club.
            if (selectedYards.size() == 0) {
                EventBus.getDefault().post(new BlankHolder());
            }
        });
    }

    public void setOnSelectionChangedListener(YardSelectAdapter.OnSelectionChangedListener changedListener) {
        this.selectChangeListener = changedListener;
    }

    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_club_name)
        public TextView tvClubName;
        @BindView(R.id.tv_club_msg)
        public TextView tvClubMsg;
        @BindView(R.id.img_head)
        public ImageView head;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Renders each selected club as a tag with a delete button. Names are read from the outer
     * adapter's selectedYards by position, not from the list passed in, so both must hold the same
     * items.
     */
    public class SelectedTagAdapter extends TagAdapter<ClubInfo> {

        public SelectedTagAdapter(List<ClubInfo> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, ClubInfo clubInfo) {
            View view = getInflater(ClubSelectAdapter.this)
                    .inflate(R.layout.item_flow_layout_yard, parent, false);
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                // Removes by the position captured at render time, then refreshes the tags and the
                // club list so row check marks clear, and reports the new count.
                getSelectedYards(ClubSelectAdapter.this).remove(position);
                notifyDataChanged();
                ClubSelectAdapter.this.notifyDataSetChanged();
                getSelectChangeListener(ClubSelectAdapter.this)
                        .onSelectionChanged(true, getTagAdapter(ClubSelectAdapter.this).getCount());
            });
            TextView tvTag = view.findViewById(R.id.tv_tag);
            ClubInfo yard = (ClubInfo) getSelectedYards(ClubSelectAdapter.this).get(position);
            tvTag.setText(yard.getClubName());
            // Each tag render also reports the count, with false as the first argument, unlike the
            // true sent after a user change.
            getSelectChangeListener(ClubSelectAdapter.this)
                    .onSelectionChanged(false, getTagAdapter(ClubSelectAdapter.this).getCount());
            return view;
        }

    }

    /**
     * Static accessors that SelectedTagAdapter uses to reach the outer adapter's fields.
     */
    public static LayoutInflater getInflater(ClubSelectAdapter adapter) {
        return adapter.inflater;
    }

    /**
     * Returns the raw list type, which is why the tag code casts the item to ClubInfo.
     */
    public static ArrayList getSelectedYards(ClubSelectAdapter adapter) {
        return adapter.selectedYards;
    }

    public static SelectedTagAdapter getTagAdapter(ClubSelectAdapter adapter) {
        return adapter.tagAdapter;
    }

    public static YardSelectAdapter.OnSelectionChangedListener getSelectChangeListener(ClubSelectAdapter adapter) {
        return adapter.selectChangeListener;
    }
}
