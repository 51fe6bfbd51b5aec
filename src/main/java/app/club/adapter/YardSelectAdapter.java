/*
 * Lists yards in a RecyclerView and tracks which are chosen. When option.maxSelect is 1, a tap
 * hands a one-item list to selectListener at once; otherwise taps toggle membership in
 * selectedYards, capped at maxSelect. The inner SelectedYardFlowAdapter shows the same
 * selectedYards as removable tags, so each change refreshes both views and reports the new count
 * to countListener. setData creates the flow adapter, so it has to run before any tap, tag build
 * or setSelectedYards.
 */
package app.club.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import app.util.AppUtils;
import app.yard.holder.BlankHolder;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YardSelectAdapter extends RecyclerView.Adapter<YardSelectAdapter.YardViewHolder> {

    public List<YardListInfo> yards;
    public LayoutInflater inflater;
    public YardSelectListener selectListener;
    /**
     * Starts empty; the constructor or setSelectedYards may swap in another list, and all readers,
     * the flow adapter included, go through this field.
     */
    public ArrayList<YardListInfo> selectedYards = new ArrayList<>();
    public SelectedYardFlowAdapter flowAdapter;
    public YardCountListener countListener;
    public YardSelectActivity.Option option;
    public Context context;

    public YardSelectAdapter (Context context, YardSelectActivity.Option option) {
        this.inflater = LayoutInflater.from(context);
        this.option = option;
        this.context = context;
        if (option.selectYardList == null) return;
        // Keeps the option's own list, not a copy, so selections made here also change
        // option.selectYardList.
        selectedYards = option.selectYardList;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return yards == null ? 0 : yards.size();
    }

    public void setData(List<YardListInfo> yards) {
        this.yards = yards;
        if(flowAdapter == null){
            // Built only on the first setData. Its super constructor gets the list of that moment,
            // but getCount and getItem read the field, so a later swapped-in list is still
            // followed.
            flowAdapter = new SelectedYardFlowAdapter(selectedYards);
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(YardSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public ArrayList<YardListInfo> getSelectedYards(){
        return selectedYards;
    }

    public SelectedYardFlowAdapter getFlowAdapter(){
        return flowAdapter;
    }

    public List<YardListInfo> getYards(){
        return yards;
    }

    @NonNull
    @Override
    public YardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.select_yard_item, parent, false);
        return new YardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull YardViewHolder holder, int position) {
        final YardListInfo info = yards.get(position);
        if(option.maxSelect == 1){
            holder.yardName.setCompoundDrawablesRelative(null, null, context.getResources().getDrawable(com.bellebex.kit.R.color.white), null);
        }
        holder.yardName.setText(info.getPlaceName());
        // contains goes by YardListInfo.equals, so an equal but distinct object in the selection
        // still marks this row.
        holder.yardName.setSelected(selectedYards.contains(info));
        // Only single-select highlights the chosen name; every other case restores the holder's
        // saved colors, which a recycled holder needs after showing a highlighted row.
        if (option.maxSelect == 1 && holder.yardName.isSelected()) {
            holder.yardName.setTextColor(context.getResources().getColor(R.color.text_5d8bff));
        } else {
            holder.yardName.setTextColor(holder.defaultTextColors);
        }
        // info and holder are captured now, and each bind replaces the listener, so a recycled
        // holder always acts on its current yard.
        holder.itemView.setOnClickListener(v -> {
            // Single-select leaves selectedYards untouched; with no selectListener set, the tap
            // does nothing.
            if(option.maxSelect == 1){
                ArrayList<YardListInfo> newItems = new ArrayList<>();
                newItems.add(info);
                if(selectListener != null){
                    selectListener.onYardsSelected(newItems);
                }
            } else {
                if (selectedYards.contains(info)) {
                    //已选择，取消选择
                    selectedYards.remove(info);
                    holder.yardName.setSelected(false);
                    flowAdapter.notifyDataChanged();
                    countListener.onCountChanged(true, flowAdapter.getCount());
                } else {//未选择，添加选择
                    // Example: with maxSelect 3 and three yards chosen, a fourth tap shows the
                    // limit toast and returns with no state or count change.
                    if (selectedYards.size() >= option.maxSelect) {
                        AppUtils.showToastText(String.format("最多选择%s个场地", option.maxSelect));
                        return;
                    }
                    selectedYards.add(info);
                    holder.yardName.setSelected(true);
                    flowAdapter.notifyDataChanged();
                    countListener.onCountChanged(false, flowAdapter.getCount());
                }
                // After an add the size is at least 1, so this fires only when a removal empties
                // the selection, for example deselecting the only chosen yard.
                if(selectedYards.size() == 0){
                    EventBus.getDefault().post(new BlankHolder());
                }
            }
        });
    }

    public void setSelectedYards(ArrayList<YardListInfo> selectedYards) {
        // Swaps in the given list without copying; both adapters then redraw from it.
        this.selectedYards = selectedYards;
        this.notifyDataSetChanged();
        this.flowAdapter.notifyDataChanged();
    }

    public void setCountListener(YardCountListener countListener) {
        this.countListener = countListener;
    }

    class YardViewHolder extends RecyclerView.ViewHolder {

        public TextView yardName;
        private ColorStateList defaultTextColors;

        public YardViewHolder(View itemView) {
            super(itemView);
            yardName = itemView.findViewById(R.id.yard_name);
            // Saved once from the inflated layout so binding can undo the single-select highlight.
            defaultTextColors = yardName.getTextColors();
        }

    }

    /**
     * As an inner class it reads the outer selectedYards, inflater and countListener directly.
     */
    public class SelectedYardFlowAdapter extends TagAdapter<YardListInfo> {
        public SelectedYardFlowAdapter(List<YardListInfo> datas) {
            super(datas);
        }

        @Override
        public int getCount() {
            return selectedYards.size();
        }

        @Override
        public YardListInfo getItem(int position) {
            return selectedYards.get(position);
        }

        @Override
        public View getView(FlowLayout parent, final int position, YardListInfo s) {
            View itemView = inflater.inflate(R.layout.item_flow_layout_yard, parent, false);
            // position is fixed when this tag view is built; after removal, notifyDataChanged
            // rebuilds the tags and the list rows redraw so the yard's row loses its selected
            // state.
            itemView.findViewById(R.id.iv_delete).setOnClickListener(view -> {
                selectedYards.remove(position);
                notifyDataChanged();
                YardSelectAdapter.this.notifyDataSetChanged();
                countListener.onCountChanged(true, flowAdapter.getCount());
            });
            TextView textView = itemView.findViewById(R.id.tv_tag);
            textView.setText(selectedYards.get(position).getPlaceName());
            // Every tag build reports the current count with isDelete false, so rebuilding n tags
            // sends n reports.
            countListener.onCountChanged(false,flowAdapter.getCount());
            return itemView;
        }
    }

    public interface YardSelectListener {
        void onYardsSelected(ArrayList<YardListInfo> yards);
    }

    /**
     * isDelete is true only for removals. The count comes from flowAdapter.getCount().
     */
    public interface YardCountListener {
        void onCountChanged(boolean isDelete, int yardSelectedCount);
    }

}
