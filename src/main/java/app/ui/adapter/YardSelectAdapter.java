/*
 * Lists yards for the user to pick, in one of two modes set by option.maxSelect. With a limit of
 * 1, a tap reports a one-item list straight to OnYardsSelectedListener; otherwise taps toggle
 * yards in the shared selectedYards list up to the limit, shown as removable chips by
 * SelectedYardTagAdapter, with OnSelectionChangedListener told each change. setData must run
 * before any tap or setSelectedYards, since it creates the chip adapter, and a selection listener
 * must be set before multi-select taps or chip rendering, as both call it without a null check.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import app.util.AppUtils;
import app.yard.holder.BlankHolder;

import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 场地列表
 */

public class YardSelectAdapter extends RecyclerView.Adapter<YardSelectAdapter.YardSelectViewHolder> {

    private LayoutInflater inflater;
    private List<YardListInfo> yards;
    /**
     * Starts empty but is replaced in the constructor by option.selectYardList when that is
     * non-null; that list object is then shared, so edits here change the caller's list too.
     */
    private ArrayList<YardListInfo> selectedYards = new ArrayList<>();
    private SelectedYardTagAdapter flowAdapter;
    private OnYardsSelectedListener selectListener;
    private OnSelectionChangedListener selectionListener;
    private YardSelectActivity.Option option;
    private Context context;

    public YardSelectAdapter(Context context, YardSelectActivity.Option option) {
        inflater = LayoutInflater.from(context);
        this.option = option;
        this.context = context;
        if (option.selectYardList != null) {
            selectedYards = option.selectYardList;
        }
    }

    @Override
    public int getItemCount() {
        return yards == null ? 0 : yards.size();
    }

    public void setData(List<YardListInfo> yards) {
        this.yards = yards;
        // The chip adapter is built once, on the first setData; its count and items read the
        // selectedYards field directly, so a later setSelectedYards is still reflected.
        if (flowAdapter == null) {
            flowAdapter = new SelectedYardTagAdapter(this.selectedYards);
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(OnYardsSelectedListener listener) {
        this.selectListener = listener;
    }

    public ArrayList<YardListInfo> getSelectedYards() {
        return selectedYards;
    }

    public SelectedYardTagAdapter getFlowAdapter() {
        return flowAdapter;
    }

    public List<YardListInfo> getYards() {
        return yards;
    }

    @androidx.annotation.NonNull
    @Override
    public YardSelectViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_yard_item, parent, false);
        return new YardSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final YardSelectViewHolder holder, int position) {
        final YardListInfo info = yards.get(position);

        if (option.maxSelect == 1) {
            Drawable drawable = context.getResources().getDrawable(com.bellebex.kit.R.color.white);
            holder.nameView.setCompoundDrawablesRelative(null, null, drawable, null);
        }
        holder.nameView.setText(info.getPlaceName());
        // Selection is decided by contains, so it depends on how YardListInfo defines equals.
        holder.nameView.setSelected(selectedYards.contains(info));

        // Only single-select mode colors the selected name; every other case resets to the colors
        // captured when the holder was created, so a recycled row does not keep an old highlight.
        if (option.maxSelect == 1 && holder.nameView.isSelected()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_5d8bff));

        } else {
            holder.nameView.setTextColor(holder.defaultTextColors);
        }
        holder.itemView.setOnClickListener(v -> {
            if (option.maxSelect == 1) {
                // Single-select never touches selectedYards; the listener gets a fresh one-item
                // list.
                ArrayList<YardListInfo> yardListInfos = new ArrayList<>();
                yardListInfos.add(info);

                if (selectListener != null) {
                    selectListener.onYardsSelected(yardListInfos);
                }
            } else {
                // Multi-select toggle: e.g. with maxSelect 3 and three yards chosen, tapping a
                // chosen yard removes it and reports (true, 2), while tapping another shows the
                // limit toast and returns before the empty-list check.
                if (selectedYards.contains(info)) {
                    selectedYards.remove(info);
                    holder.nameView.setSelected(false);
                    flowAdapter.notifyDataChanged();
                    selectionListener.onSelectionChanged(true, flowAdapter.getCount());
                } else if (selectedYards.size() >= option.maxSelect) {
                    AppUtils.showToastText(String.format("最多选择%s个场地", option.maxSelect));
                    return;
                } else {
                    selectedYards.add(info);
                    holder.nameView.setSelected(true);
                    flowAdapter.notifyDataChanged();
                    selectionListener.onSelectionChanged(false, flowAdapter.getCount());
                }
                // When the last yard is removed, a new BlankHolder is posted on the default EventBus.
                if (selectedYards.size() == 0) {
                    EventBus.getDefault().post(new BlankHolder());
                }

            }


        });

    }

    /**
     * Swaps in a new selection list and redraws both rows and chips; flowAdapter is null until
     * setData has run.
     */
    public void setSelectedYards(ArrayList<YardListInfo> selectedYards) {
        this.selectedYards = selectedYards;
        notifyDataSetChanged();
        flowAdapter.notifyDataChanged();
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    class YardSelectViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ColorStateList defaultTextColors;

        YardSelectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.yard_name);
            defaultTextColors = nameView.getTextColors();
        }
    }

    public interface OnYardsSelectedListener {

        void onYardsSelected(ArrayList<YardListInfo> selectedYards);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean deleted, int itemCount);
    }

    public class SelectedYardTagAdapter extends TagAdapter<YardListInfo> {

        /**
         * The list handed to TagAdapter is not what the counts use: getCount and getItem read the
         * outer selectedYards, so replacing that field via setSelectedYards needs no new chip
         * adapter.
         */
        public SelectedYardTagAdapter(List<YardListInfo> yards) {
            super(yards);
        }

        @Override
        public int getCount() {
            return selectedYards == null ? 0 : selectedYards.size();
        }

        @Override
        public YardListInfo getItem(int position) {
            return selectedYards.get(position);
        }

        @Override
        public View getView(FlowLayout parent, final int position, YardListInfo info) {
            View itemView = inflater.inflate(R.layout.item_flow_layout_yard, parent, false);
            // The delete button removes by the position this chip was built at, then refreshes the
            // chips and redraws the yard list so the removed yard's row loses its selected state,
            // and reports (true, new count).
            itemView.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                selectedYards.remove(position);
                notifyDataChanged();
                YardSelectAdapter.this.notifyDataSetChanged();
                selectionListener.onSelectionChanged(true, flowAdapter.getCount());
            });
            TextView tv = itemView.findViewById(R.id.tv_tag);
            tv.setText(selectedYards.get(position).getPlaceName());
            // Every time a chip view is built it reports (false, count) to the listener, even when
            // no yard was added.
            selectionListener.onSelectionChanged(false, flowAdapter.getCount());
            return itemView;
        }
    }
}
