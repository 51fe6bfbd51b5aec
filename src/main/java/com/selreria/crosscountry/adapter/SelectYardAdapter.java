/*
 * Lets the user pick yards from a list, either one at a time or several up to option.maxSelect. In
 * single mode a tap hands a one-element list straight to the SelectListener. In multi mode taps
 * toggle membership in selectedYards, which is also the list behind SelectedYardFlowAdapter, so
 * the row highlight and the tag flow of chosen yards read the same list. Changes notify the flow
 * adapter and the SelectChangeListener with the new count, and emptying the selection from a row
 * posts YardSelectionEmptyEvent. setYards must run before any selection change, since it creates
 * the flow adapter.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.event.YardSelectionEmptyEvent;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectYardAdapter
        extends RecyclerView.Adapter {
    private List<YardListInfo> yards;
    private LayoutInflater inflater;
    private YardSelectActivity.Option option;
    /**
     * Replaced by option.selectYardList when one is given, so the caller's list is shared and
     * edited in place rather than copied.
     */
    private ArrayList<YardListInfo> selectedYards = new ArrayList<>();
    private SelectListener selectListener;
    private SelectedYardFlowAdapter flowAdapter;
    private SelectChangeListener changeListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindItem((SelectYardViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    public List<YardListInfo> getYards() {
        return this.yards;
    }

    public SelectYardAdapter(Context context, YardSelectActivity.Option option) {
        this.inflater = LayoutInflater.from(context);
        this.option = option;
        if (option.selectYardList != null) {
            this.selectedYards = option.selectYardList;
        }
    }

    public SelectedYardFlowAdapter getFlowAdapter() {
        return this.flowAdapter;
    }

    public void setYards(List<YardListInfo> yards) {
        this.yards = yards;
        // Created only on the first setYards, around the current selectedYards object; later calls
        // keep the same flow adapter and the same list.
        if (this.flowAdapter == null) {
            this.flowAdapter = new SelectedYardFlowAdapter(this.selectedYards);
        }
        this.notifyDataSetChanged();
    }

    public void setOnSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @NonNull
    public SelectYardViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.select_yard_item, parent, false);
        return new SelectYardViewHolder(view);
    }

    public void bindItem(@NonNull SelectYardViewHolder holder, int position) {
        final YardListInfo yard = this.yards.get(position);
        holder.nameView.setText(yard.getPlaceName());
        // contains relies on YardListInfo.equals, so the highlight follows however that class
        // defines equality.
        holder.nameView.setSelected(this.selectedYards.contains(yard));
        holder.itemView.setOnClickListener(view -> {
            // single selection hands the chosen yard back at once
            if (this.option.maxSelect == 1) {
                // A fresh list is sent, so selectedYards stays unchanged in single mode.
                ArrayList<YardListInfo> list = new ArrayList<>();
                list.add(yard);
                if (this.selectListener != null) {
                    this.selectListener.onYardsSelected(list);
                }
            } else {
                if (this.selectedYards.contains(yard)) {
                    this.selectedYards.remove(yard);
                    holder.nameView.setSelected(false);
                    this.flowAdapter.notifyDataChanged();
                    // The count comes from the flow adapter, whose data is selectedYards itself,
                    // so it already reflects this removal.
                    this.changeListener.onSelectChanged(true, this.flowAdapter.getCount());
                } else {
                    // With maxSelect 3 and three yards chosen, a fourth tap shows a toast with the
                    // limit and returns without changing the selection.
                    if (this.selectedYards.size() >= this.option.maxSelect) {
                        ToastUtil.showToast(String.format("最多选择%s个场地", this.option.maxSelect));
                        return;
                    }
                    this.selectedYards.add(yard);
                    holder.nameView.setSelected(true);
                    this.flowAdapter.notifyDataChanged();
                    this.changeListener.onSelectChanged(false, this.flowAdapter.getCount());
                }
                // In practice only a removal can reach zero, since an add leaves at least one
                // entry; removing the only selected yard posts the event.
                if (this.selectedYards.size() == 0) {
                    EventBus.getDefault().post(new YardSelectionEmptyEvent());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.yards == null ? 0 : this.yards.size();
    }

    /**
     * Returns the live list, so edits made by the caller change the selection without any redraw.
     */
    public ArrayList<YardListInfo> getSelectedYards() {
        return this.selectedYards;
    }

    public void setSelectedYards(ArrayList<YardListInfo> selectedYards) {
        // The flow adapter wraps the current list object, so its contents are replaced in place.
        if (selectedYards != this.selectedYards) {
            // The identity check matters: clearing the very list that was passed in would empty it
            // before addAll copies from it.
            this.selectedYards.clear();
            this.selectedYards.addAll(selectedYards);
        }
        // Both views are redrawn: rows re-read their highlight and the flow rebuilds its tags from
        // the updated list.
        this.notifyDataSetChanged();
        this.flowAdapter.notifyDataChanged();
    }

    public void setOnSelectChangeListener(SelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface SelectChangeListener {
        /**
         * removed tells whether the change took a yard out; count is the number of yards selected
         * afterwards.
         */
        public void onSelectChanged(boolean removed, int count);
    }

    /**
     * Renders each selected yard as a tag with a delete button, reading from the same list the
     * rows use for their highlight.
     */
    public class SelectedYardFlowAdapter extends TagAdapter<YardListInfo> {

        public SelectedYardFlowAdapter(List<YardListInfo> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, YardListInfo yard) {
            View view = SelectYardAdapter.this.inflater.inflate(R.layout.item_flow_layout_yard, parent, false);
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                // Removes by the index captured when this tag was built, then redraws both the
                // tags and the rows so that yard's row loses its highlight.
                SelectYardAdapter.this.selectedYards.remove(position);
                this.notifyDataChanged();
                SelectYardAdapter.this.notifyDataSetChanged();
                SelectYardAdapter.this.changeListener.onSelectChanged(true, SelectYardAdapter.this.flowAdapter.getCount());
            });
            TextView textView = (TextView)view.findViewById(R.id.tv_tag);
            textView.setText(SelectYardAdapter.this.selectedYards.get(position).getPlaceName());
            // Runs on every tag render with removed set to false, so the listener receives the
            // count each time the flow lays out its tags, not only after user changes.
            SelectYardAdapter.this.changeListener.onSelectChanged(false, SelectYardAdapter.this.flowAdapter.getCount());
            return view;
        }
    }

    public interface SelectListener {
        public void onYardsSelected(ArrayList<YardListInfo> yards);
    }

    class SelectYardViewHolder
            extends RecyclerView.ViewHolder {
        TextView nameView;

        public SelectYardViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView)itemView.findViewById(R.id.yard_name);
        }
    }

}
